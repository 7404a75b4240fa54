/*
 * Sends the user to this app's system settings screen for one permission and, on return, reports
 * whether that permission is now in place. getIntent stores the manifest name, and onCreate
 * registers a result launcher and opens the settings screen. onSettingsLanded maps the name
 * through PermissionMapper, checks it live, publishes a one-item PermissionCompleteEvent and
 * finishes. The settings screen's result code is ignored; only the live check decides the status.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * Forward to App's permission settings
 */
internal class PermissionForwardSettingsActivity : AppCompatActivity() {

    private val permissionMapper: PermissionMapper = PermissionMapper()

    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    private lateinit var manifestPermission : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        manifestPermission = intent.getStringExtra(PERMISSION_NAME) ?: ""

        // Unlike PermissionActivity, bad input still publishes a DENIED result, with an empty
        // name, so a subscriber always gets an answer.
        if (manifestPermission.isEmpty()) {
            RxBus.publish(
                PermissionCompleteEvent(listOf(
                    PermissionResult(permission = manifestPermission, grantStatus = GrantStatus.DENIED)
                ))
            )
            finish()
            return
        }

        // AndroidX requires the launcher to be registered before the activity reaches STARTED, so
        // this must stay in onCreate.
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSettingsLanded
        )

        if (savedInstanceState == null) settingsLauncher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${applicationInfo.packageName}")
            }
        )
    }

    private fun onSettingsLanded(result: ActivityResult) {
        val permission = permissionMapper.map(manifestPermission)
        // For example, the notification permission on a device below API 33 never needs
        // requesting, so it is reported as GRANTED.
        val grantStatus = if(permission.isNeedToRequestPermission(this)) {
            GrantStatus.DENIED
        } else {
            GrantStatus.GRANTED
        }

        RxBus.publish(
            PermissionCompleteEvent(listOf(
                PermissionResult(manifestPermission, grantStatus = grantStatus)
            ))
        )
        finish()
    }

    companion object {
        private const val PERMISSION_NAME = "permission_name"

        fun getIntent(context: Context, manifestPermission: String) : Intent {
            return Intent(context, PermissionForwardSettingsActivity::class.java).apply {
                putExtra(PERMISSION_NAME, manifestPermission)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

}
