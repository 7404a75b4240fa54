/*
 * Asks for the notification-posting permission, either through a permission request screen or by
 * forwarding to system settings, and reports the outcome as a single GrantStatus. Each path first
 * checks through PermissionMapper whether a request is needed; if not, GRANTED is emitted at once
 * and no activity is started. Otherwise an activity is started, and the first
 * PermissionCompleteEvent posted on RxBus supplies the result and completes the Single.
 */
package com.zenvitec.permission

import android.Manifest
import android.content.Context
import android.content.Intent

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import com.safedk.android.utils.Logger

import io.reactivex.Single

class BuzzPermission {

    private val permissionMapper = PermissionMapper()

    /**
     * Only one permission is checked, and only the first result's status reaches the caller.
     */
    fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> {
        val notGrantedPermissionsToCheck = listOf(Manifest.permission.POST_NOTIFICATIONS)
        val needToRequestPermission = mutableListOf<Permission>()
        val alreadyGrantedPermissions = mutableListOf<PermissionResult>()

        permissionMapper.map(notGrantedPermissionsToCheck)
            .forEach { permission ->
                if (permission.isNeedToRequestPermission(context)) {
                    needToRequestPermission.add(permission)
                } else {
                    alreadyGrantedPermissions.add(
                        PermissionResult(permission.getManifestPermission(), GrantStatus.GRANTED)
                    )
                }
            }

        // With nothing to request, the already-granted results are emitted directly, with no
        // activity and no bus subscription.
        val permissionResults: Single<List<PermissionResult>> = if (needToRequestPermission.isEmpty()) {
            Single.just<List<PermissionResult>>(alreadyGrantedPermissions)
        } else {
            val permissionArrayToRequest = needToRequestPermission.map { it.getManifestPermission() }.toTypedArray()
            val intent = PermissionActivity.getIntent(context, permissionArrayToRequest)
            startActivitySafely(context, intent)
            // The already-granted results are passed to the event's requestPermissions, which
            // yields the list whose first entry is used.
            val filter = alreadyGrantedPermissions
            // firstOrError makes the Single finish on the first event, and fail if the bus stream
            // completes before any event arrives.
            RxBus.register(PermissionCompleteEvent::class.java).map { event -> event.requestPermissions(filter) }.firstOrError()
        }
        return permissionResults
            .map { results -> results.first() }
            .map { it.grantStatus }
    }

    fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        val permissionToCheck = permissionMapper.map(permission)
        val permissionResult: Single<PermissionResult> = if (!permissionToCheck.isNeedToRequestPermission(context)) {
            Single.just(PermissionResult(permission, GrantStatus.GRANTED))
        } else {
            val intent = PermissionForwardSettingsActivity.getIntent(context, permission)
            startActivitySafely(context, intent)
            RxBus.register(PermissionCompleteEvent::class.java)
                .map(PermissionCompleteEvent::requestSettingsPermission)
                .firstOrError()
        }
        return permissionResult.map {
            it.grantStatus
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
