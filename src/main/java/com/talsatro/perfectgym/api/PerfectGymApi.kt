/*
 * Retrofit description of a single GET endpoint that returns tracking services as an Rx Single.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.DbTrackingService

import io.reactivex.Single

import retrofit2.http.GET

interface PerfectGymApi {
    @GET("trackingServices")
    fun getTrackingServices(): Single<List<DbTrackingService>>
}
