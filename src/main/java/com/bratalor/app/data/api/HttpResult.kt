/*
 * Success wraps a value, Error an exception; Error extends HttpResult<Nothing>, so it fits any
 * HttpResult<T>.
 */
package com.bratalor.app.data.api

sealed class HttpResult<out T> {

    data class Success<out T>(val result: T) : HttpResult<T>()

    data class Error(val exception: Exception) : HttpResult<Nothing>()

}
