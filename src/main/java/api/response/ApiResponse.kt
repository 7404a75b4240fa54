/*
 * Generic interface with no members, implemented by the successful Retrofit response wrapper.
 */
package api.response

interface ApiResponse<T>
