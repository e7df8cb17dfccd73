/*
 * Fetches tracking services from the API and passes each response through the database. It emits
 * the database's merged list, not the raw response.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.db.PerfectGymDb

class PerfectGymDataFetcher(
    private val perfectGymApi: PerfectGymApi,
    private val perfectGymDb: PerfectGymDb
) {
    fun fetchTrackingServices() = perfectGymApi.getTrackingServices().map(perfectGymDb::saveTrackingServices)
}
