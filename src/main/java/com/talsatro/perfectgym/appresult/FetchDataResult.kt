/*
 * Sealed fetch outcome: Success holds data, and Error, typed Nothing, fits any FetchDataResult<T>.
 */
package com.talsatro.perfectgym.appresult

sealed class FetchDataResult<out T> {
    data class Success<T>(val data: T) : FetchDataResult<T>()
    data class Error(val failure: Failure) : FetchDataResult<Nothing>()
}
