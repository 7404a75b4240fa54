// Stand-in for the Kakao SDK's error types (not served): the client and auth errors that login callbacks receive.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, NotSupported, BadParameter, IllegalState, TokenNotFound, Unknown }

/** The common base of the SDK's errors, as callbacks and saved states carry them. */
sealed class KakaoSdkError(message: String?) : RuntimeException(message)

class ClientError(val reason: ClientErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)

enum class AuthErrorCause { InvalidRequest, InvalidClient, InvalidGrant, Unauthorized, AccessDenied, ServerError, Unknown }

class AuthErrorResponse(val error: String, val errorDescription: String?)

class AuthError(val statusCode: Int, val reason: AuthErrorCause, val response: AuthErrorResponse) :
    KakaoSdkError(response.errorDescription)
