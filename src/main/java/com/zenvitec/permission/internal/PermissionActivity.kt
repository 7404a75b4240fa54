/*
 * Runs an invisible activity that asks the system for a batch of runtime permissions and
 * broadcasts the outcome on RxBus. A caller starts it with the intent from getIntent, which
 * carries the permission names as a string array. onCreate reads them and issues the request.
 * onRequestPermissionsResult turns the system's answer into one PermissionResult per permission,
 * publishes a single PermissionCompleteEvent and finishes. Transition animations are switched off
 * on entry and exit, so the user sees only the system dialog.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

internal class PermissionActivity : AppCompatActivity() {

    /** permission requested in this trip */
    private val requestedPermissions = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        val permissionList = intent.getStringArrayExtra(PERMISSION_LIST)
        // A missing or empty array finishes the activity at once and publishes no event.
        if (permissionList.isNullOrEmpty()) {
            finish()
            return
        }
        requestedPermissions.addAll(permissionList.asIterable())

        ActivityCompat.requestPermissions(this, permissionList, 0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Using the shorter array keeps indexing in bounds; if the system returns empty arrays,
        // size is 0 and an event with an empty list is still published.
        val size = kotlin.math.min(grantResults.size, permissions.size)
        val permissionResults = ArrayList<PermissionResult>(size)

        for (i in 0 until size) {
            val grantResult = grantResults[i]
            val permission = permissions[i]
            val grantStatus = if (grantResult == PackageManager.PERMISSION_GRANTED) {
                GrantStatus.GRANTED
            } else {
                GrantStatus.DENIED
            }

            permissionResults.add(
                PermissionResult(
                    permission = permission,
                    grantStatus = grantStatus)
            )
        }

        RxBus.publish(PermissionCompleteEvent(permissionResults))
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        private const val PERMISSION_LIST = "permission_list"

        fun getIntent(
            context: Context,
            permissionList: Array<String>
        ) = Intent(context, PermissionActivity::class.java).apply {
            putExtra(PERMISSION_LIST, permissionList)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
