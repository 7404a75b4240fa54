/*
 * What a use case hands to its onError callback: the raw OkHttp response of an ApiFailure, so the
 * caller can read its code and message.
 */
package api.response

typealias ApiError = okhttp3.Response
