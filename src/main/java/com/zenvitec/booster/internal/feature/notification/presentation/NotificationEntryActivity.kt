/*
 * Base activity for screens opened from a push notification; when the launching intent carries the
 * IS_NOTIFICATION_ENTRY flag, it loads the stored user into BuzzBooster during onCreate, so
 * subclasses must call super.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import javax.inject.Inject

internal abstract class NotificationEntryActivity : AppCompatActivity() {

    @Inject
    lateinit var localUserDataSource: LocalUserDataSource

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so localUserDataSource is set before anything
        // that super.onCreate triggers can read it; reading the lateinit field earlier would
        // throw.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            if (it.getBoolean(IS_NOTIFICATION_ENTRY)) { // Restore the stored user on notification entry
                BuzzBooster.setUser(localUserDataSource.getUser())
            }
        }
    }

    companion object {
        /**
         * Intent extra key; getBoolean returns false when it is absent, so a normal launch leaves
         * the current user untouched.
         */
        const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }
}
