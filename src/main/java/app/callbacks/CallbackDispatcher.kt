/*
 * Routes unrelated callbacks through one class: each instance keeps a target and an integer type
 * code, and the interface method being called decides how the target is cast and used. Permission
 * results, point list refreshes, player listener events and ad close-button updates all pass
 * through here. Constructors only store the code and target, so each code must be paired with a
 * target of the class its branch expects, or the cast fails at run time.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.TaskRunner
import app.inappmessage.ui.ConfigResultMapper
import reward.ui.RewardLoadTrigger
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import java.io.IOException

class CallbackDispatcher : SwipeRefreshLayout.OnRefreshListener, W8.g<Any?>,
    W8.o_2<Any?, Any?>, ActivityResultCallback<Any?>, M4.j_2<Any?>, DTBMRAIDCloseButtonListener {

    /**
     * Chooses the branch only in apply and invoke; the other callbacks ignore it.
     */
    @JvmField
    val type: Int

    @JvmField
    val target: Any?

    constructor (source: M3.a_2?, target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Always type 28, which invoke handles in its default branch by only casting the listener.
     */
    constructor (source: M3.a_2?, target: Any?, elapsed: Long) {
        this.type = 28
        this.target = target
    }

    constructor (
        source: M3.a_2?,
        info: o4.n_2?,
        data: o4.s_2?,
        error: IOException?,
        flag: Boolean
    ) {
        // Stores the load data under code 25, so invoke later copies its field a into the
        // analytics listener.
        this.type = 25
        this.target = data
    }

    constructor (target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * The result is only cast. The grant status is checked again on the target activity and
     * published as DENIED when a request is still needed, GRANTED otherwise, and then the activity
     * finishes.
     */
    override fun onActivityResult(result: Any?) {

        result as ActivityResult?

        val targetActivity = this.target as PermissionForwardSettingsActivity
        val permission = targetActivity.manifestPermission
        val permissionResp =
            targetActivity.permissionMapper.map(permission).isNeedToRequestPermission(targetActivity)
        RxBus.publish(
            PermissionCompleteEvent(
                listOf(
                    PermissionResult(
                        targetActivity.manifestPermission,
                        if (permissionResp) GrantStatus.DENIED else GrantStatus
                            .GRANTED
                    )
                )
            )
        )
        targetActivity.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Every consumer target is a Kotlin function; the type code only tells which one
        (this.target as (Any?) -> Any?).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? = when (this.type) {
        6 -> (this.target as (Any?) -> Any?).invoke(value)
        11 -> (this.target as (Any?) -> Any?).invoke(value)
        12 -> (this.target as (Any?) -> Any?).invoke(value)
        14 -> (this.target as (Any?) -> Any?).invoke(value)
        else -> RewardLoadTrigger.invokeMapper(this.target as ConfigResultMapper, value)
    }

    /**
     * Reloads each of the two fragments found under its tag, skipping one that is missing or of
     * another class, then stops the refresh indicator.
     */
    override fun onRefresh() {
        val pointRedemptionHistoryActivity = this.target as PointRedemptionHistoryActivity
        val pointFragment =
            pointRedemptionHistoryActivity.supportFragmentManager.findFragmentByTag("PointFragment")
        if (pointFragment != null) {
            if (pointFragment is PointFragment) {
                pointFragment.loadViewState()
            }
        }

        val pointRedemptionHistoryFragment =
            pointRedemptionHistoryActivity.supportFragmentManager
                .findFragmentByTag
                    ("PointRedemptionHistoryFragment")
        if (pointRedemptionHistoryFragment != null) {
            if (pointRedemptionHistoryFragment is PointRedemptionHistoryFragment) {
                pointRedemptionHistoryFragment.loadViewState()
            }
        }

        pointRedemptionHistoryActivity.binding.swipeRefreshLayout.isRefreshing = false
    }

    fun updateFrameIntervals(display: Display?) {
        val sceneListener = this.target as N4.r_2

        if (display != null) {
            // Gives the frame interval in nanoseconds, with 80 percent of it kept as the second
            // value: 60 Hz gives 16,666,666 and 13,333,332.
            val refreshInterval = (1E9 / display.refreshRate).toLong()
            sceneListener.k = refreshInterval
            sceneListener.l = refreshInterval * 80L / 100L
        } else {
            M4.a_2.R()
            // TIME_UNSET
            sceneListener.k = -9223372036854775807L
            sceneListener.l = -9223372036854775807L
        }
    }

    /**
     * Codes 18 to 23 call the matching player listener method with the target, 25 to 27 write into
     * analytics listener fields, and any other code only casts the listener.
     */
    override operator fun invoke(listener: Any?) {
        when (type) {
            18 -> (listener as L3.r0_2).onMediaMetadataChanged(target as L3.d0_2)
            19 -> (listener as L3.r0_2).onTrackSelectionParametersChanged(target as J4.z_2)
            20 -> (listener as L3.r0_2).onCues(target as z4.c_2)
            21 -> (listener as L3.r0_2).onMediaMetadataChanged((target as L3.D_2).a.P)
            22 -> (listener as L3.r0_2).onMetadata(target as Metadata)
            23 -> (listener as L3.r0_2).onDeviceInfoChanged(target as L3.m_2)
            25 -> {
                val analyticsListener = listener as M3.k_2
                analyticsListener.v = (target as o4.s_2).a
            }

            26 -> (listener as M3.k_2).n = target as PlaybackException
            27 -> {
                val analyticsListener = listener as M3.k_2
                val counts = target as O3.e
                // Adds to running totals instead of replacing them, so repeated events accumulate.
                analyticsListener.x = analyticsListener.x + counts.g
                analyticsListener.y = analyticsListener.y + counts.e
            }

            else -> listener as M3.b_2
        }
    }

    /**
     * Posts a task to the main thread, then tries to register the close indicator as a CLOSE_AD
     * friendly obstruction; a runtime exception is logged as fatal instead of propagating.
     */
    override fun useCustomButtonUpdated() {
        val apsInterstitialActivity = this.target as ApsInterstitialActivity
        Handler(Looper.getMainLooper())
            .post(
                TaskRunner(
                    apsInterstitialActivity,
                    11
                )
            )
        try {
            // Runs only when c() returns false and the reference is set; a null view, controller
            // or session manager skips the call.
            if (!apsInterstitialActivity.c() && apsInterstitialActivity.a != null) {
                val dtbAdView: DTBAdView? = apsInterstitialActivity.a?.get() as L.n_2?
                dtbAdView?.controller?.dtbOmSdkSessionManager
                    ?.addFriendlyObstruction(
                        apsInterstitialActivity.findViewById(
                            L.r_2
                                .mraid_close_indicator
                        ),
                        FriendlyObstructionPurpose.CLOSE_AD
                    )
            }
        } catch (e: RuntimeException) {
            S.a_2.f(
                T.b_2.FATAL,
                T.c_2.EXCEPTION,
                " OMSDK : Unable to add close icon as friendly obstruction on geometry change",
                e
            )
        }
    }
}
