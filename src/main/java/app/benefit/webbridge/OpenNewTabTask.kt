/*
 * Opens a URL as a new tab. The current top web view is paused, and a fresh full-size web view is
 * configured, pushed onto the fragment's tab stack, added to the container and loaded. The last
 * element of the stack is therefore the active tab, and older tabs stay in the stack and
 * container, only paused.
 */
package app.benefit.webbridge

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebChromeClient
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebViewClient
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.lib.BuzzLog

class OpenNewTabTask(
    private val fragment: BuzzBenefitHubFragment,
    private val url: String
) {
    fun run() {
        // On the first call the stack is empty, so nothing is paused.
        val currentActiveWebView = fragment.tabStack.lastOrNull()
        currentActiveWebView?.onPause()

        val webView = WebView(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.textZoom = 100 // Exclude Font Size settings
            // Appends an SDK marker built from fragment.requestCode (the SDK version code) and the app id, giving "<default agent>
            // ZenvitecSdk/<requestCode>/<appId>".
            settings.userAgentString = settings.userAgentString + " ZenvitecSdk/" + fragment.requestCode + "/" + fragment.appId
            webViewClient = BuzzBenefitHubWebViewClient(WebErrorHandler(fragment))
            webChromeClient = BuzzBenefitHubWebChromeClient()
            // Exposes the fragment itself to page scripts under the name zenvitecSdk.
            addJavascriptInterface(fragment, "zenvitecSdk")
        }

        val updatedUrl = Uri.parse(url).buildUpon()
            .appendQueryParameter("isFirstPage", "true")
            .build()
            .toString()
        BuzzLog.d("BuzzBenefitHubFragment", "openNewTab updatedUrl: $updatedUrl")
        fragment.tabStack.add(webView)
        fragment.binding!!.webViewContainer.addView(webView)
        webView.loadUrl(updatedUrl)
    }
}
