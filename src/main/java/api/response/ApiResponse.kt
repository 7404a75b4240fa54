/*
 * Generic interface with no members, implemented by the success and failure response wrappers.
 */
package api.response

interface ApiResponse<out T>
