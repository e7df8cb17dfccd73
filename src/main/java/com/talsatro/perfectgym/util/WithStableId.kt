/*
 * Defines a contract requiring implementers to expose a Long identifier through a read-only id
 * property.
 */
package com.talsatro.perfectgym.util

interface WithStableId {
    /**
     * Implementers may satisfy this with a val or a computed getter.
     */
    val id: Long
}
