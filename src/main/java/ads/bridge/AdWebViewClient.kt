/*
 * Handles WebView page events for two kinds of ad views. Kind 0 drives the controller reached
 * through its setup task: it schedules load timeouts, starts the ad once the page is ready, and
 * reports SSL and load errors. Other kinds only intercept click URLs that carry click data, report
 * them to a result callback and open them externally. The controller's ready flag is shared state:
 * onPageStarted sets it, and onPageFinished recomputes it and uses it to decide whether to send
 * adStart.
 */
package ads.bridge

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ad.AdBannerView
import app.ads.ActionRunner
import app.ads.AdResultCallback
import app.ads.AdResultCode
import app.backend2.WebChromeHandler
import app.util2.AppLinkLauncher
import com.iab.omid.library.cjnet.adsession.media.InteractionType
import com.safedk.android.utils.Logger

class AdWebViewClient(
    private val owner: Any, // WebViewSetupTask for kind 0, WebChromeHandler otherwise
    private val kind: Int,
) : WebViewClient() {

    /**
     * For kind 0, a timeout task in mode 1 is stored as pendingTask and posted after
     * defaultTimeout, and ready is set. Without a workHandler nothing is scheduled and ready keeps
     * its earlier value.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (kind) {
            0 -> {
                val mraid = (owner as WebViewSetupTask).target as MraidAdController
                mraid.workHandler?.let { handler ->
                    val task = AdTimeoutTask(
                        this,
                        owner.arg1 as AdBannerView,
                        1
                    )
                    mraid.pendingTask?.let { handler.removeCallbacks(it) }
                    mraid.pendingTask = task
                    mraid.ready = true
                    handler.postDelayed(task, MraidAdController.defaultTimeout)
                }
                super.onPageStarted(view, url, favicon)
            }

            else -> super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Recomputes ready before deciding on adStart. With a network, ready clears once progress
     * reaches 100; without one it is forced true. For example, network up and progress 100 gives
     * ready false, so adStart is sent with requestParams as text if the bridge, main handler, view
     * and params all exist. At progress 80, ready keeps its earlier value.
     */
    override fun onPageFinished(view: WebView, url: String) {
        when (kind) {
            0 -> {
                val mraid = (owner as WebViewSetupTask).target as MraidAdController
                mraid.thumbnailView?.let {
                    if (AppLinkLauncher.isNetworkAvailable(mraid.context)) {
                        mraid.thumbnailView?.let {
                            it.progress
                            if (it.progress >= 100) {
                                mraid.ready = false
                            }
                        }
                    } else {
                        mraid.ready = true
                    }
                }
                if (!mraid.ready)
                    if (mraid.jsBridge != null && mraid.mainHandler != null && mraid.thumbnailView != null) {
                        mraid.requestParams?.let {
                            it.toString()
                            mraid.jsBridge?.javascriptCall(
                                mraid.mainHandler!!,
                                mraid.thumbnailView,
                                "adStart",
                                mraid.requestParams.toString()
                            )
                        }
                    }
                super.onPageFinished(view, url)
            }

            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (kind) {
            0 -> {
                // The default handling runs first. Then the BridgeCall interface is removed so the
                // page can no longer call into it; thumbnailView must be non-null at this point.
                super.onReceivedSslError(view, handler, error)
                val mraid = (owner as WebViewSetupTask).target as MraidAdController
                mraid.thumbnailView!!.removeJavascriptInterface("BridgeCall")
                // Maps the primary error to its constant name, with unlisted codes such as
                // SSL_DATE_INVALID becoming SSL_ERROR, then reports it with status text 500.
                val sslError = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "SSL_NOTYETVALID"
                    SslError.SSL_EXPIRED -> "SSL_EXPIRED"
                    SslError.SSL_IDMISMATCH -> "SSL_IDMISMATCH"
                    SslError.SSL_UNTRUSTED -> "SSL_UNTRUSTED"
                    else -> "SSL_ERROR"
                }
                mraid.reportError(view, mraid.adData, "error", "500", sslError)
            }

            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onReceivedError(
        view: WebView, errorCode: Int,
        description: String, failingUrl: String,
    ) {
        when (kind) {
            0 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                val errorCodeText = errorCode.toString()
                val mraid = (owner as WebViewSetupTask).target as MraidAdController
                // The error is forwarded on a new thread through DeferredPostTask only when both
                // callbackHandler and eventListener are set. Otherwise it is dropped after the
                // default handling.
                if (mraid.callbackHandler != null && mraid.eventListener != null) {
                    val thread = Thread(
                        DeferredPostTask(
                            mraid,
                            owner.arg1 as AdBannerView,
                            mraid.adData,
                            errorCodeText,
                            description,
                            failingUrl
                        )
                    )
                    thread.start()
                }
            }

            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (kind) {
            0 -> {

                owner as WebViewSetupTask
                try {
                    val mraid = owner.target as MraidAdController
                    if (url.startsWith("mraid://")) {
                        mraid.adLoader?.handleDeepLink(url)
                    } else if (url.contains("opt_bridge")) {
                        AppLinkLauncher.launchUrl(mraid.context, url)
                        return true
                    } else {
                        // Any other URL counts as a click. It is recorded on the quartile tracker
                        // if present, a mode 0 timeout task is posted on the main handler, and
                        // ActionRunner takes the URL 300 ms later on the main looper. A null
                        // mainHandler throws and lands in the catch below.
                        if (mraid.quartileTracker != null) {
                            mraid.quartileTracker?.mediaEvents?.adUserInteraction(
                                InteractionType.CLICK
                            )
                        }
                        mraid.mainHandler!!.post(
                            AdTimeoutTask(this, owner.arg1 as AdBannerView, 0)
                        )
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            ActionRunner(
                                1,
                                this,
                                url
                            ), 300
                        )
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                return true
            }

            else -> {
                // Only URLs with the click-data prefix are taken over: the callback, if any, gets
                // CLICK with the URL, and an ACTION_VIEW intent opens it outside the WebView.
                // Anything else returns false so the WebView loads it.
                if (url.startsWith("https://ad.doyouad.com/click?clickData=")) {
                    val adCallback = (owner as WebChromeHandler).owner as AdResultCallback?
                    adCallback?.result(AdResultCode.CLICK, url)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivityLogged(view.context, intent)
                    return true
                }
                return false
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        when (kind) {
            1 -> {
                val url =
                    request.url.scheme + "://" + request.url.host + request.url.path + "?" + request.url.query
                if (url.startsWith("https://ad.doyouad.com/click?clickData=")) {
                    val adCallback = (owner as WebChromeHandler).owner as AdResultCallback?
                    adCallback?.result(AdResultCode.CLICK, url)
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    startActivityLogged(view.context, intent)
                    return true
                }
                return false
            }

            else -> {
                // All other kinds use the default handling, which forwards to the string overload
                // above.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    companion object {
        // Logs the call through SafeDK before starting the activity
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
