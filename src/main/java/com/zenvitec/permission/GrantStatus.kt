/*
 * The two outcomes a permission check can report back to callers.
 */
package com.zenvitec.permission

internal enum class GrantStatus {
    GRANTED,
    DENIED
}
