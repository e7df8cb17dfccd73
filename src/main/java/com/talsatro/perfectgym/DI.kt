/*
 * Service locator: setUp stores the context and config and creates the one PerfectGymDb that
 * providePerfectGymDb hands out. setUp must run before any provide call, or reading the lateinit
 * fields throws.
 */
package com.talsatro.perfectgym

import android.content.Context
import android.os.Build

import com.talsatro.perfectgym.db.PerfectGymDb

object DI {
    data class Config(val apiUrl: String, val whiteLabelId: String?)

    lateinit var config: Config
    private lateinit var context: Context
    private lateinit var perfectGymDb: PerfectGymDb

    fun setUp(context: Context, config: Config) {
        this.context = context
        this.config = config
        perfectGymDb = PerfectGymDb()
    }

    fun provideUserAgentHeader() = "${context.packageName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    fun provideLocale() = context.currentLocale

    fun providePerfectGymApi() = createApi()

    fun providePerfectGymDb() = perfectGymDb
}
