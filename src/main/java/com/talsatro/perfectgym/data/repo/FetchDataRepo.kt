/*
 * Turns the fetcher's Single into a FetchDataResult, so failures arrive as an Error value, not an
 * Rx error.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.DbTrackingService

class FetchDataRepo(private val perfectGymDataFetcher: PerfectGymDataFetcher) {
    fun fetchTrackingServices() = perfectGymDataFetcher.fetchTrackingServices()
        .map<FetchDataResult<List<DbTrackingService>>> { FetchDataResult.Success(it) }
        .onErrorReturn { FetchDataResult.Error(Failure(it)) }
}
