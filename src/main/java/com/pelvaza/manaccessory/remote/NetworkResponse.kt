package com.pelvaza.manaccessory.remote

import java.io.IOException

/**
 * What every ApiInterface call returns: the success body, the error body of a non-2xx answer, a
 * network failure, or anything else (an unreadable body included).
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()
    /**
     * code is the HTTP status of the non-2xx answer.
     */
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    /**
     * error is null when a body was missing or converted to null.
     */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
