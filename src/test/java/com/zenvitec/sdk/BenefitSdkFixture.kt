/*
 * Test fixture for the benefit SDK: the replacement server with the benefit routes on a free
 * loopback port, named to the SDK through the manifest's SERVER_URL setting, the SDK's
 * process-wide state put back as a fresh process has it (again when the test ends, so the next
 * test's app starts the SDK anew), the device's advertising id, and a wait that runs the main
 * looper until a condition holds.
 */
package com.zenvitec.sdk

import android.app.Application
import android.os.Looper
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayViewModel
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.dagger.base.Injection
import com.zenvitec.entrypoint.BuzzEntryPoint
import com.zenvitec.lib.endpoint.SERVER_URL_META_DATA
import kr.pelnolia.moneypig.server.AppServer
import kr.pelnolia.moneypig.server.BenefitRoutes
import kr.pelnolia.moneypig.server.BenefitServerState
import kr.pelnolia.moneypig.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.setStaticField
import rxplugins.CoreFactoryHolder

class BenefitSdkFixture(val state: BenefitServerState = BenefitServerState()) : AutoCloseable {
    val server: AppServer = BenefitRoutes.install(AppServer(0), state).start()
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        resetSdk()
        // A device with Play services has an advertising id; Robolectric's has none.
        LoadAdIdUseCase.a = AD_ID
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString(SERVER_URL_META_DATA, server.baseUrl + "benefit/")
    }

    /** The SDK's process-wide state as a fresh process has it (so the next app's start sets it up anew). */
    private fun resetSdk() {
        BuzzBenefitInternal.instance = null
        BuzzAdBenefitBase.instance = null
        Injection.providerMap.clear()
        setStaticField(ZenvitecSdk::class.java, "application", null)
        setStaticField(ZenvitecSdk::class.java, "loggedIn", false)
        setStaticField(BuzzEntryPoint::class.java, "instance", null)
        setStaticField(BuzzEntryPoint::class.java, "entryPointContainer", null)
        setStaticField(BenefitBI::class.java, "eventTracker", null)
        setStaticField(NativeOverlayService::class.java, "instance", null)
        NativeOverlayService.enabled = true
        setStaticField(NativeOverlayViewModel::class.java, "content", null)
        CoreFactoryHolder.defaultIntervalTracker.lastTriggeredTime = 0L
    }

    /** PlayApplication's start of the SDK, with the app id given here. */
    fun initialize(appId: String = APP_ID) {
        ZenvitecSdk.initialize(app, config = BuzzBenefitConfig.Builder(appId = appId).build())
    }

    /** Signs the user in and waits for the session. */
    fun login(userId: String, birthYear: Int? = null) {
        var done = false
        ZenvitecSdk.login(ZenvitecSdkUser(userId, birthYear = birthYear), object : ZenvitecSdkLoginListener {
            override fun onSuccess() {
                done = true
            }

            override fun onFailure(errorType: ZenvitecSdkLoginListener.ErrorType) {
                throw AssertionError("login failed: $errorType")
            }
        })
        waitUntil { done }
    }

    fun waitUntil(condition: () -> Boolean) = waitFor("a condition", cond = condition)

    override fun close() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        resetSdk()
    }

    companion object {
        const val APP_ID = "310987654321"
        /** The device's advertising id in tests. */
        const val AD_ID = "38400000-8cf0-11bd-b23e-10b96e40000d"
    }
}
