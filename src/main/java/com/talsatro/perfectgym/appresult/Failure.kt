/*
 * Wraps the Throwable behind a failed fetch so results can carry it.
 */
package com.talsatro.perfectgym.appresult

data class Failure(val cause: Throwable)
