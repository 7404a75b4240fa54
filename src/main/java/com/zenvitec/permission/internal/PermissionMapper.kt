/*
 * Turns manifest permission names into Permission models: the notification permission gets its own
 * type, and any other name becomes a RuntimePermission. The list overload keeps input order and
 * duplicates, one model per entry.
 */
package com.zenvitec.permission.internal

import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.data.model.PostNotificationPermission
import com.zenvitec.permission.internal.data.model.RuntimePermission

internal class PermissionMapper {
    fun map(permissionList: List<String>) : List<Permission> {
        return buildList {
            permissionList.forEach { permission ->
                add(map(permission))
            }
        }
    }

    fun map(permission: String) = when(permission) {
        PostNotificationPermission.MANIFEST_PERMISSION -> {
            PostNotificationPermission()
        }
        else -> {
            RuntimePermission(permission)
        }
    }
}
