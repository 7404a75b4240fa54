/*
 * Asks BuzzPermission for the notification permission unless a stored flag allows skipping, and
 * opens the notification settings on request. The flag in PostNotificationPreferenceStore is read
 * before each request and written only after a required request succeeds.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.Context
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.permission.GrantStatus
import io.reactivex.Single
import javax.inject.Inject

class PostNotificationPermissionHelper @Inject constructor(
    private val context: Context,
    private val postNotificationPreferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {
    /**
     * See [BuzzPermission] for details.
     */
    fun requestPostNotificationPermissionIfNeeded(
        isRequired: Boolean,
    ): Single<GrantStatus> {
        // When the flag is set and isRequired is false, the result is GRANTED without calling
        // BuzzPermission. When isRequired is true, the request always goes through, even if the
        // flag is set.
        return if (postNotificationPreferenceStore.getIsRequested() && !isRequired) {
            Single.just(GrantStatus.GRANTED)
        } else {
            buzzPermission.requestNotificationPermissionIfNeeded(context).doOnSuccess {
                // doOnSuccess runs only on success, so an error leaves the flag unset.
                if (isRequired) {
                    postNotificationPreferenceStore.setIsRequested()
                }
            }
        }
    }

    /**
     * See [BuzzPermission] for details.
     */
    fun startAppSettings(): Single<GrantStatus> = buzzPermission.startSettingsActivityForNotification(context)
}
