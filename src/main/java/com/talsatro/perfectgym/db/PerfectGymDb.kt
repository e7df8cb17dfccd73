/*
 * In-memory store of tracking services keyed by id, kept in insertion order.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.DbTrackingService

class PerfectGymDb {
    private val trackingServices = LinkedHashMap<Long, DbTrackingService>()

    fun saveTrackingServices(services: List<DbTrackingService>) = run {
        // Deleted entries drop their id, and others insert or replace. For example, saving [1, 2]
        // and then [1 deleted] leaves [2].
        services.forEach { if (it.isDeleted) trackingServices.remove(it.id) else trackingServices[it.id] = it }
        trackingServices.values.toList()
    }
}
