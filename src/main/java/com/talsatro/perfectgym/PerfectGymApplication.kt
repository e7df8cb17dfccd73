/*
 * Builds the app's shared pieces: an HTTP API client whose default headers come from a fixed
 * version string, the device model and the optional white-label ID, and a data repository that
 * joins that API with the database taken from DI. It also picks a default sound URI. The
 * Application subclass calls DI.setUp at startup, and createApi reads DI.config, so setUp must run
 * before createApi.
 */
package com.talsatro.perfectgym

import android.app.Application
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.api.RetrofitPerfectGymApi
import com.talsatro.perfectgym.data.repo.FetchDataRepo
import com.talsatro.perfectgym.data.repo.PerfectGymDataFetcher

import java.util.Locale

import okhttp3.logging.HttpLoggingInterceptor

val Context.currentLocale: Locale
    get() = resources.configuration.locales[0]

fun createApi(): PerfectGymApi {
    val userAgentHeader: String = DI.provideUserAgentHeader()
    val httpLoggingInterceptorLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
    val locale = DI.provideLocale().language
    val mobileAppVersion = "1.22.5.001".split(".")
    val majorVersion = mobileAppVersion[0]
    val minorVersion = mobileAppVersion[1]
    val patchVersion = mobileAppVersion[2]
    val buildNumber = mobileAppVersion[3]

    val defaultHeaders = mutableMapOf<String, String>().apply {
        put("X-Go-App-Platform", "Android")
        put("X-Go-App-Version", "$majorVersion.$minorVersion.$patchVersion")
        put("X-Go-App-Build-Number", buildNumber.removeBranchName())
        put("X-Go-Device-Name", Build.MODEL)
        // This header is sent only when a white-label ID is set. onCreate passes null, so it is
        // left out.
        DI.config.whiteLabelId?.let { whiteLabelId ->
            this += "X-Go-White-Label-ID" to whiteLabelId
        }
    }

    return RetrofitPerfectGymApi(
        apiBaseUrl = DI.config.apiUrl,
        headerUserAgent = userAgentHeader,
        locale = locale,
        headers = defaultHeaders,
        httpLoggingInterceptorLevel = httpLoggingInterceptorLevel
    )
}

// Keeps only the leading digits of the build number; falls back to "0"
private fun String.removeBranchName(): String {
    // For example, "123-feature" gives "123", and "feature" has no leading digits, so it gives
    // "0".
    val regex = "^\\d+".toRegex()
    return regex.find(this)?.value ?: "0"
}

fun createDataRepo() = FetchDataRepo(
    perfectGymDataFetcher = PerfectGymDataFetcher(
        perfectGymApi = DI.providePerfectGymApi(),
        perfectGymDb = DI.providePerfectGymDb()
    )
)

/**
 * firstOrNull takes the first mapped entry, so the result is the notification type's default URI,
 * which may be null.
 */
fun getSoundUri(): Uri? = listOf(
    RingtoneManager.TYPE_NOTIFICATION,
    RingtoneManager.TYPE_RINGTONE,
    RingtoneManager.TYPE_ALARM
).map { RingtoneManager.getDefaultUri(it) }.firstOrNull()

class PerfectGymApplication : Application() {
    // Sets up DI once for the process, before any DI-backed factory above reads DI.config.
    override fun onCreate() {
        super.onCreate()
        // The API server is outside the project: the app asks one on this machine.
        DI.setUp(this, DI.Config(apiUrl = "http://localhost:8080/", whiteLabelId = null))
    }
}
