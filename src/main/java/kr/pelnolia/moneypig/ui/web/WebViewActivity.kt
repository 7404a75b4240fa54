/*
 * Shows a web page passed in the launch intent inside a WebView, with an optional title bar and a
 * support button. The intent's "url", "title" and "type" extras drive it: initView fills or hides
 * the title bar, sets up the WebView and loads the url. A WebViewClient records each page's url
 * and sends certain links to other apps or to MainActivity. Page scripts reach the app through an
 * object named WebViewBridge, whose getUserToken checks the url last recorded in pageUrl. Back
 * presses, from the button or the system, step back through the WebView history before closing the
 * activity.
 */
package kr.pelnolia.moneypig.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityWebviewBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.web.dialog.CsDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebviewBinding, WebViewActivityViewModel>() {
    override val layout: Int
        get() = R.layout.activity_webview
    override val viewModel: WebViewActivityViewModel by viewModels()

    /** The page on screen, kept for the bridge, which runs off the main thread. */
    @Volatile
    private var pageUrl: String? = null

    /** The app's own pages, the only ones the bridge hands the token: its server (api_base_url) and its FAQ site. */
    private fun isOwnPage(url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        val server = Uri.parse(getString(R.string.api_base_url))
        return page.scheme == server.scheme && page.authority == server.authority ||
            page.scheme == "https" && page.host == "help.example"
    }

    /**
     * The back button and the system back callback both use this, so each walks the WebView
     * history first and closes the screen only when there is no earlier page.
     */
    private fun activityBackPressed() {
        with(binding) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * The page is loaded last, after the title bar and click listeners are in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
        initWebView()
    }

    private fun initData() {
        val title = intent?.getStringExtra("title") ?: ""
        // A missing or empty "title" extra hides the whole action bar instead of showing a blank
        // title.
        if (title.isEmpty()) {
            binding.actionBarLayout.visibility = View.GONE
        } else {
            binding.titleTextView.text = title
        }
    }

    private fun onClick() {
        binding.backButton.setOnClickListener(this::onBackButtonClick)
        binding.csButton.setOnClickListener(this::onCsButtonClick)
    }

    private fun initWebView() = with(binding) {

        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowContentAccess = true
        }

        // The cache is cleared and caching is turned off, so each load fetches the page from the
        // network.
        webView.clearCache(true)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.apply {
            domStorageEnabled = true
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // The url is recorded as the page starts, so the bridge judges token requests
                // against the page now loading rather than the previous one.
                pageUrl = url
                // One second after each page start, the support button is shown only if the "type"
                // extra is "qna". Any other or missing type hides it.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    when (intent?.getStringExtra("type") ?: "") {
                        "qna" -> {
                            binding.csButton.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.csButton.visibility = View.GONE
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request yields the string "null". That string matches none of the checks
                // below, so it falls through to the default handling.
                val targetUrl = request?.url.toString()

                if (targetUrl.contains("kr.pelnolia.moneypig")) {
                    val appPackageName = packageName
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                            )
                        )
                    }
                    return true
                }

                // 카카오 오픈톡 링크로 이동
                if (targetUrl.contains("com.kakao.talk")) {
                    // The target is a fixed open chat address, not the clicked url.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://open.kakao.com/o/OPEN_CHAT_ID"))
                    startActivity(intent)
                    return true
                }

                if (targetUrl.contains("moneypig.airbridge.io")) {
                    val intent = Intent(this@WebViewActivity, MainActivity::class.java)
                    // If MainActivity is already in the task, CLEAR_TOP finishes the activities
                    // above it, this one included. SINGLE_TOP then delivers the link to the
                    // existing instance instead of creating a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                    val uri = request?.url
                    intent.data = uri

                    startActivity(intent)
                    return true
                }

                // Other urls go to the default handling, which lets the WebView load them in
                // place.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
            }
        }

        // The view is enabled only while scrolled to the very top. A scrollY of 0 enables it, and
        // any positive offset disables it.
        webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            webView.isEnabled = scrollY == 0
        }

        // Page scripts call these methods on a thread other than the main thread, so each call
        // reads the volatile pageUrl fresh.
        webView.addJavascriptInterface(object : WebViewBridge {

            @JavascriptInterface
            override fun getUserToken(): String {
                // Returns an empty string, never null, when the current page is not one of the
                // app's own or when no token is stored.
                return if (isOwnPage(pageUrl)) PrefManager.jwtToken ?: "" else ""
            }

            @JavascriptInterface
            override fun share(data: String) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, data)
                intent.type = "text/plain"
                // The chooser lets the user pick which app receives the plain-text data.
                startActivity(Intent.createChooser(intent, null))
            }

            @JavascriptInterface
            override fun refreshCash() {
            }

            @JavascriptInterface
            override fun doneActionBrandTheme(themeId: String) {
            }

            @JavascriptInterface
            override fun firebaseEvent(eventName: String, jsonString: String) {
            }

            @JavascriptInterface
            override fun event(event: String) {
                val arg = event.split("/")
            }
        }, "WebViewBridge")

        // A missing "url" extra becomes an empty string. pageUrl is set before loading, so token
        // checks have a url even before onPageStarted fires.
        val url = intent.getStringExtra("url") ?: ""
        // - 웹뷰 로드
        pageUrl = url
        webView.loadUrl(url)
    }

    private fun onBackButtonClick(v: View) {
        activityBackPressed()
    }

    private fun onCsButtonClick(v: View) {
        // The dialog opens only when the state is not saved and no fragment tagged "CsDialog"
        // exists, so a second tap while it is showing does nothing.
        if (!supportFragmentManager.isStateSaved) {
            if (supportFragmentManager.findFragmentByTag("CsDialog") == null) {
                CsDialog().showAllowingStateLoss(supportFragmentManager, "CsDialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this activity's lifecycle and enabled from the start, so every
        // system back press goes through activityBackPressed.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activityBackPressed()
            }
        })
    }

    override fun addObserver() {
    }

    /**
     * These are the calls page scripts may make on the object exposed as WebViewBridge.
     */
    interface WebViewBridge {
        @JavascriptInterface
        fun share(data: String)

        @JavascriptInterface
        fun refreshCash()

        @JavascriptInterface
        fun getUserToken(): String

        @JavascriptInterface
        fun doneActionBrandTheme(themeId: String)

        @JavascriptInterface
        fun firebaseEvent(eventName: String, jsonString: String)

        @JavascriptInterface
        fun event(event: String)
    }

    /**
     * Static wrappers let code outside the class trigger the private click handlers for a given
     * activity.
     */
    companion object {
        @JvmStatic
        fun onBackButtonClick(activity: WebViewActivity, v: View) = activity.onBackButtonClick(v)

        @JvmStatic
        fun onCsButtonClick(activity: WebViewActivity, v: View) = activity.onCsButtonClick(v)
    }
}
