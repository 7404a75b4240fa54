/*
 * Shows a banner-style ad as a full-screen, transparent dialog. show() builds the dialog around
 * the ad's view and attaches the layout, show and dismiss listeners, which share one main-thread
 * handler and one dismiss runnable. It then widens the window after showing it, and any exception
 * along the way goes to the failed-to-show listener. dismissSafely() closes the dialog only on the
 * main thread, and only while the dialog is showing and attached to a live window and activity.
 */
package ad.popup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import ad.AdInfo
import ad.BannerAdBase
import ad.base.AdDisplayError
import ad.listener.AdEventListener
import app.ad.PopupAd
import revenue.RevenueListener

data class LightPopupAd(val viewAd: BannerAdBase, val adInfo: AdInfo, val adListenerForEventLog: AdEventListener) : PopupAd() {

    /**
     * This is set only through setAdEventListener; while it is null, show failures are dropped
     * without a report.
     */
    internal var listener: AdEventListener? = null

    /** listener under the name the app was built against. */
    var d: AdEventListener? by this::listener

    init {
        // The native ad's clicks and impressions reach the event log first, then the app's listener.
        viewAd.setAdEventListener(object : AdEventListener {
            override fun onAdClicked(adInfo: AdInfo) {
                adListenerForEventLog.onAdClicked(adInfo)
                listener?.onAdClicked(adInfo)
            }

            override fun onAdImpression(adInfo: AdInfo) {
                adListenerForEventLog.onAdImpression(adInfo)
                listener?.onAdImpression(adInfo)
            }
        })
    }

    override fun wrapPaidEventListener(listener: RevenueListener): RevenueListener {
        return listener
    }

    override fun destroy() {
        viewAd.destroy()
    }

    override fun setAdEventListener(adListener: AdEventListener?) {
        listener = adListener
    }

    override fun applyPaidEventListener(listener: RevenueListener) {
        viewAd.setPaidEventListener(listener)
    }

    override fun show(activity: Activity) {
        try {
            val dialog = Dialog(activity)

            val handler = Handler(Looper.getMainLooper())
            val dismissRunnable = DismissRunnable(dialog, this)

            val view = viewAd.getView()
            dialog.setContentView(view)

            view.addOnLayoutChangeListener(PopupLayoutChangeListener(view, this, dialog))

            dialog.setOnShowListener(PopupShowListener(this, 0, handler, dismissRunnable))

            dialog.setOnDismissListener(PopupDismissListener(handler, dismissRunnable, this))

            dialog.show()

            // 🔧 창(Window) 설정: 전체 화면으로 확장
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(0, 0, 0, 0)
                // 핵심: 화면 전체 크기로
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        } catch (e: Exception) {
            listener?.onFailedToShow(adInfo, AdDisplayError(e.message ?: ""))
        }
    }

    /**
     * 액티비티가 이미 파기됐거나 윈도우 토큰이 없으면 dismiss를 건너뛴다.
     */
    fun dismissSafely(dialog: Dialog) {
        // 1) 메인 스레드 보장
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posting to the main looper makes the check run on the UI thread; the method
            // returns at once and the dismiss happens later.
            Handler(Looper.getMainLooper()).post { dismissSafely(dialog) }
            return
        }

        // 2) UI 창이 살아있는지 확인
        val windowAlive = runCatching {
            // If reading the token throws, the window is treated as dead and no dismiss happens.
            dialog.window?.decorView?.windowToken != null
        }.getOrDefault(false)

        // 3) 소유 액티비티 생존 확인 (있으면)
        val activityAlive = runCatching {
            val owner = dialog.ownerActivity
            // A dialog without an owner activity counts as alive, so the window check alone then
            // decides.
            owner?.let { !it.isFinishing && !it.isDestroyed } ?: true
        }.getOrDefault(true)

        // 4) 둘 다 살아있고, 다이얼로그가 보이는 중이면만 dismiss
        if (dialog.isShowing && windowAlive && activityAlive) {
            try {
                dialog.dismiss()
            } catch (_: IllegalArgumentException) {
                // 드문 케이스 방어
            }
        }
    }

    override fun toString(): String {
        return "DaroLightPopupAdImpl(viewAd=" + viewAd + ", adInfo=" + adInfo + ", adListenerForEventLog=" + adListenerForEventLog + ")"
    }
}
