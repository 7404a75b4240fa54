/*
 * Pairs a manifest permission name with whether it was granted.
 */
package com.zenvitec.permission

internal data class PermissionResult(
    val permission: String,
    val grantStatus: GrantStatus
)
