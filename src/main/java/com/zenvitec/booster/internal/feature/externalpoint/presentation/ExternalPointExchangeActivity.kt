/*
 * Shows a web page for exchanging points in a WebView, with its URL read from the fetched config's
 * ui.withdrawPagePage. onCreate inflates the layout and injects dependencies. When a user
 * component exists, it fetches the config on an IO thread, loads the WebView on the main thread,
 * wires pull-to-refresh and records a page session start. Otherwise it only shows a login-needed
 * message. The WebViewClient below drives the progress bar and error view during page loads, and
 * onDestroy tears down the WebView and the subscription.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzresource.extensions.setupWindowInsets

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@UserScope
internal class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {
    /**
     * Holds the config subscription so that onDestroy can dispose it and a late result cannot
     * reach destroyed views.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: BstActivityExternalPointExchangeBinding

    @Inject
    @UserId
    internal lateinit var userId: String

    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE

    override val buzzBoosterPage: Page
        get() = Page.NaverPayPointExchange

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent =
            Intent(context, ExternalPointExchangeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()

        // When no user component exists, injection is skipped and the lateinit fields stay unset,
        // so they may only be read inside the non-null branch below.
        BuzzBooster.userComponent?.inject(this)

        val userComponent = BuzzBooster.userComponent
        if (userComponent != null) {
            // The config is fetched off the main thread, and the result is observed on the main
            // thread because loadWebView touches views.
            fetchBuzzBoosterConfig()
                .map { config -> config.ui.withdrawPagePage }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { url -> loadWebView(url) },
                    {
                        // On any config failure nothing is loaded, so webView.url stays null and a
                        // later refresh returns without reloading.
                        showError(R.string.bst_retry_suggestion_message)
                    },
                ).also { disposables.add(it) }

            // Pull-to-refresh reloads whatever URL the WebView currently holds, or rebuilds the
            // screen after a renderer crash.
            binding.swipeRefreshLayout.setOnRefreshListener(
                this::triggerRefresh,
            )
            // A session start is tracked only for a logged-in user; the else branch records
            // nothing.
            UserEventTracker.trackPageSessionStart(Page.NaverPayPointExchange)
        } else {
            showError(R.string.bst_login_needed)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun loadWebView(url: String) {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.run {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            // Disabling the cache makes every load, including pull-to-refresh, go to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webView.loadUrl(url)
        // Exposes the bridge object to page scripts under the name BuzzBooster.
        binding.webView.addJavascriptInterface(WebViewJavascriptInterface(this), "BuzzBooster")
    }

    /**
     * Shows the progress bar and clears the error view before reloading, so a retry after a
     * failure starts from the loading state.
     */
    private fun triggerRefresh() {
        binding.run {
            swipeRefreshLayout.isRefreshing = false
            // A WebView whose renderer is gone (hidden by onRenderProcessGone) cannot load again, so
            // the screen is built anew with a new WebView.
            if (webView.visibility == View.GONE) {
                recreate()
                return
            }
            // If nothing was ever loaded, for example after a failed config fetch, this returns
            // early without any reload.
            val target = webView.url ?: return
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            webView.loadUrl(target)
        }
    }

    /**
     * Only reveals the error view with the message; the progress bar and WebView visibility are
     * left as they are.
     */
    private fun showError(messageResId: Int) {
        val message = resources.getString(messageResId)
        binding.run {
            errorView.visibility = View.VISIBLE
            errorView.setMessage(message)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed and the subscription disposed before super, so a pending config
        // callback cannot call loadWebView on a dead view.
        binding.webView.destroy()
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Initialized during construction, before onCreate runs, so it already exists when loadWebView
     * assigns it.
     */
    private val webViewClient =
        object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // This callback fires for failed subresources as well as the main page, so only a
                // failed main page shows the retry message.
                if (request?.isForMainFrame == true) {
                    showError(R.string.bst_retry_suggestion_message)
                }
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?,
            ): Boolean {
                // Returning true below tells WebView the app handled the renderer loss, so the app
                // process is not killed; the crashed WebView cannot be used again.
                BuzzLog.e("ExternalPointExchangeActivity", "WebView render process gone")

                // The view is hidden only when the crashed renderer belongs to this activity's
                // WebView.
                if (view == binding.webView) {
                    binding.webView.visibility = View.GONE
                }

                showError(R.string.bst_retry_suggestion_message)
                return true
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                // Each navigation shows the progress bar, and onPageFinished hides it again.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                // Runs after error pages too, so the spinner never stays up once a load ends.
                binding.progressBar.visibility = View.GONE
            }
        }

    /**
     * The bridge object handed to page scripts; it keeps a reference to the hosting activity.
     */
    class WebViewJavascriptInterface(
        private val activity: ExternalPointExchangeActivity,
    ) {
        companion object
    }
}
