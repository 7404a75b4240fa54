/*
 * HTTP status codes that ApiSuccess, ApiFailure and ApiResultException name; any other code maps to
 * Unknown.
 */
package api.response

enum class ApiStatus(val code: Int) {
    OK(200),
    Created(201),
    Accepted(202),
    NoContent(204),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    MethodNotAllowed(405),
    Conflict(409),
    UnprocessableEntity(422),
    TooManyRequests(429),
    InternalServerError(500),
    BadGateway(502),
    ServiceUnavailable(503),
    GatewayTimeout(504),
    Unknown(-1),
}
