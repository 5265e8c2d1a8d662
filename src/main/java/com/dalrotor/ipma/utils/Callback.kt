package com.dalrotor.ipma.utils

/**
 * The answer of an asynchronous call, given once. getService calls back with the response body, or
 * with "" when the request failed.
 */
interface Callback<T> {
    fun onComplete(result: T)
}
