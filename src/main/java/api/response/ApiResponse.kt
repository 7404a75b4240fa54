/*
 * Generic interface with no members, implemented by the successful Retrofit response wrapper and,
 * through ApiResult, by the failed ones.
 */
package api.response

interface ApiResponse<out T>
