/*
 * The failed side of an ApiResponse: either the server answered with an error status (ApiFailure)
 * or the call never produced a response (ApiResultException). It carries no body, so it stands for
 * an ApiResponse of any type.
 */
package api.response

sealed interface ApiResult : ApiResponse<Nothing>
