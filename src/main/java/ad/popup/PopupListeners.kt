/*
 * The dialog listeners of a shown light pop-up: on show it reports shown and its impression, on
 * dismiss it stops the pending dismiss and reports the dismiss, on layout its close buttons get to
 * close it, and the dismiss runnable closes the dialog safely. The media container keeps 16:9.
 */
package ad.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import app.network.R

class PopupShowListener(
    private val ad: LightPopupAd,
    private val kind: Int,
    private val handler: Handler,
    private val dismissRunnable: DismissRunnable,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        ad.listener?.onShown(ad.adInfo)
        ad.adListenerForEventLog.onAdImpression(ad.adInfo)
        ad.listener?.onAdImpression(ad.adInfo)
    }
}

class PopupDismissListener(
    private val handler: Handler,
    private val dismissRunnable: DismissRunnable,
    private val ad: LightPopupAd,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        handler.removeCallbacks(dismissRunnable)
        ad.listener?.onDismiss(ad.adInfo)
    }
}

class PopupLayoutChangeListener(
    private val view: View,
    private val ad: LightPopupAd,
    private val dialog: Dialog,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        listOf(R.id.viewCloseBtnText, R.id.viewCloseBtnIcon).forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { ad.dismissSafely(dialog) }
        }
    }
}

class DismissRunnable(private val dialog: Dialog, private val ad: LightPopupAd) : Runnable {
    override fun run() = ad.dismissSafely(dialog)
}

class GlobalLayoutListener(private val root: View, private val mediaContainer: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = mediaContainer.width
        if (width == 0) return
        mediaContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        mediaContainer.layoutParams = mediaContainer.layoutParams.apply { height = width * 9 / 16 }
    }
}
