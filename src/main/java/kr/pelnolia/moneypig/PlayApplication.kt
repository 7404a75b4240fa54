/*
 * Starts the app process. onCreate first sets up the preference, Mixpanel and analytics managers,
 * an activity-lifecycle tracker and crash reporting. It then consumes the pending-start flag and
 * initializes Airbridge, Kakao and Zenvitec, in that order. PrefManager is set up before Airbridge
 * because the deferred-deeplink callback reads and writes the friend code through it. Zenvitec's
 * consent check runs on an IO coroutine, so onCreate returns without waiting for it.
 */
package kr.pelnolia.moneypig

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.multidex.MultiDex

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeOptionBuilder

import com.zenvitec.buzzbenefit.BuzzBenefit
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.BuzzTheme
import com.zenvitec.sdk.ZenvitecSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.common.KakaoSdk

import dagger.hilt.android.HiltAndroidApp

import app.network.DaroServiceInitializer
import app.network.DispatchRunnable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.zenvitec.BuzzCustomCtaView
import kr.pelnolia.moneypig.ui.crash.CrashHandler

@HiltAndroidApp
class PlayApplication : Hilt_PlayApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs right after super so that classes in secondary dex files can be
        // loaded by onCreate and everything after it.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        PrefManager.init(this)
        MixpanelManger.init(this)
        AnalyticsManager.init(this)
        registerActivityLifecycleCallbacks(AppOpenTracker(this))
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // This replaces the process-wide default handler for uncaught exceptions on every thread,
        // and it is installed after Crashlytics collection is switched on.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(applicationContext)
        )
        // Posts the pending start to the main thread only once
        if (DaroServiceInitializer.pendingStart) {
            DaroServiceInitializer.pendingStart = false
            // The posted runnable runs on a later main-loop turn, after this onCreate and the SDK
            // setup below have returned.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(0, this, false))
        }

        initAirBridge()
        initKaKao()
        initBuzzBill()
    }

    private fun initAirBridge() {
        val airbridgeInfo = AirbridgeOptionBuilder("YOUR_AIRBRIDGE_APP_NAME", "YOUR_AIRBRIDGE_APP_TOKEN").build()
        Airbridge.initializeSDK(context = this, airbridgeOption = airbridgeInfo)
        Airbridge.startTracking()
        // A stored non-empty friend code is never overwritten, so the first referral wins. If none
        // is stored yet, a null uri or a missing friend_code parameter stores null.
        Airbridge.handleDeferredDeeplink { uri: Uri? ->
            val friendCode = uri?.getQueryParameter("friend_code")

            if (PrefManager.friendCode.isNullOrEmpty()) {
                PrefManager.friendCode = friendCode
            }
        }
    }

    private fun initKaKao() {
        KakaoSdk.init(
            this,
            appKey = "YOUR_KAKAO_NATIVE_APP_KEY"
        )
    }

    private fun initBuzzBill() {
        val config = BuzzBenefitConfig.Builder(appId = "YOUR_ZENVITEC_APP_ID")
            .build()

        BuzzTheme.customBuzzCtaView = BuzzCustomCtaView::class.java

        ZenvitecSdk.initialize(this, config = config)
        PrefManager.signInBenefitSdk()

        CoroutineScope(Dispatchers.IO).launch {
            val consent = BuzzBenefit.getPrivacyPolicyManager()?.isConsentGranted()
            // Consent is granted when the check yields no result, when it fails, or when it
            // succeeds with false or null. Only a successful true skips the grant inside this
            // block.
            when  {
                consent == null -> {
                    BuzzBenefit.getPrivacyPolicyManager()?.grantConsent()
                }
                consent.isSuccess -> {
                    val isConsentGranted = consent.getOrNull()
                    if (!(isConsentGranted?:false)) {
                        BuzzBenefit.getPrivacyPolicyManager()?.grantConsent()
                    }
                }
                consent.isFailure -> {
                    BuzzBenefit.getPrivacyPolicyManager()?.grantConsent()
                }
            }

            BuzzBenefit.getPrivacyPolicyManager()?.grantConsent()
        }
    }
}
