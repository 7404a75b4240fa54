/*
 * Each override runs its own branch for only one type value and otherwise defers to
 * WebChromeClient's default, so an instance serves a single role. owner is cast to that role's
 * class only when the callback fires, so a mismatched owner fails with ClassCastException at that
 * point, not at construction. Dialog callbacks cancel the JavaScript result after reporting it.
 * The file chooser hands its callback to the activity before it launches an image picker.
 */
package app.backend2

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.safedk.android.utils.Logger
import io.adjoe.sdk.internal.AdjoeActivity
import ads.bridge.AdWebViewClient

/**
 * Chrome client whose behaviour depends on [type]: 0 picks images for an [AdjoeActivity],
 * 1 reports JavaScript dialogs to a [WebViewTracker], 2 opens new windows for a banner ad.
 */
class WebChromeHandler(private val owner: Any, private val type: Int) : WebChromeClient() {

    /**
     * Used for banner ads: it fixes type to 2, so only onCreateWindow changes behaviour.
     */
    constructor(bannerCallback: Any) : this(bannerCallback, 2)

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        when (type) {
            2 -> {
                val newWebView = WebView(view.context)
                (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
                resultMsg.sendToTarget()
                newWebView.webViewClient = AdWebViewClient(this, 1)
                return true
            }
            else -> return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        when (type) {
            1 -> {
                WebViewTracker.reportJsDialog(owner as WebViewTracker, "onJsAlert", view, url, arrayOf<Any?>(message))
                // Cancelling resolves the page's call at once: an alert is dismissed and a confirm
                // returns false.
                result.cancel()
                return true
            }
            else -> return super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        when (type) {
            1 -> {
                WebViewTracker.reportJsDialog(owner as WebViewTracker, "onJsConfirm", view, url, arrayOf<Any?>(message))
                result.cancel()
                return true
            }
            else -> return super.onJsConfirm(view, url, message, result)
        }
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean {
        when (type) {
            1 -> {
                WebViewTracker.reportJsDialog(owner as WebViewTracker, "onJsPrompt", view, url, arrayOf<Any?>(message, defaultValue))
                // Both the prompt text and its default value are reported; cancelling makes the
                // page's prompt return null.
                result.cancel()
                return true
            }
            else -> return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        when (type) {
            0 -> {
                val activity = owner as AdjoeActivity
                val previousCallback = activity.u
                // WebView waits for one chooser callback at a time, so an earlier unanswered
                // callback is completed with null before the new one replaces it.
                previousCallback?.onReceiveValue(null)
                activity.u = filePathCallback

                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                // Request code 1 marks this pick when its result comes back to the activity.
                safeStartActivityForResult(activity, Intent.createChooser(intent, null), 1)
                return true
            }
            else -> return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    companion object {
        @JvmStatic
        fun safeStartActivityForResult(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            // The debug line is written before the null check, so it appears even when nothing
            // starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
