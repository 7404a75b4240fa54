/*
 * The two outcomes a permission check can report back to callers.
 */
package com.zenvitec.permission

enum class GrantStatus {
    GRANTED,
    DENIED
}
