/*
 * The HTTP statuses a response wrapper names, Unknown for any other code.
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
    Conflict(409),
    InternalServerError(500),
    BadGateway(502),
    ServiceUnavailable(503),
    Unknown(-1),
}
