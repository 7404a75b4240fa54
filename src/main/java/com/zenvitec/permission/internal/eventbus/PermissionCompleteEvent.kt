/*
 * Bus event carrying one request's results, one entry per permission.
 */
package com.zenvitec.permission.internal.eventbus

import com.zenvitec.lib.rxbus.RxEvent
import com.zenvitec.permission.PermissionResult

internal class PermissionCompleteEvent(val permissionResultList: List<PermissionResult>) : RxEvent() {
    /**
     * The results of a runtime request, after those that were already granted before it.
     */
    fun requestPermissions(alreadyGranted: List<PermissionResult>): List<PermissionResult> =
        alreadyGranted + permissionResultList

    /**
     * A settings forward reports one permission: its result.
     */
    fun requestSettingsPermission(): PermissionResult = permissionResultList.first()
}
