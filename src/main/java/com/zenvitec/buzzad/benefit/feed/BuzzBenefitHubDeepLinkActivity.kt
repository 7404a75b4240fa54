/*
 * Opens the benefit hub from a deep link. onCreate reads the intent's URI, builds a default hub
 * config and passes both to the hub's show call as a deep-link entry point. It then finishes
 * itself whether or not that worked, so the activity never stays on screen.
 */
package com.zenvitec.buzzad.benefit.feed

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.lib.BuzzLog

/**
 * Deeplink를 processing 하는 Activity
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class BuzzBenefitHubDeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A missing URI is thrown here, so the catch logs it and no hub is shown.
            val deeplinkUri = intent.data ?: throw Exception("Deeplink is null")
            BuzzLog.d(TAG, "Deeplink: $deeplinkUri")

            val config = BuzzBenefitHubConfig.Builder().build()
            BuzzBenefitHubInternal.show(this, config, EntryPoint(
                type = EntryPoint.Type.DEEPLINK,
                deeplink = deeplinkUri
            ))
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link. $e")
        } finally {
            BuzzLog.d(TAG, "finish")
            finish()
        }
    }

    companion object {
        private const val TAG = "BuzzBenefitHubDeepLinkActivity"
    }
}
