/*
 * The in-app web page as the settings' FAQ button opens it (WebViewActivity with url, title and
 * type "qna"): it loads the url, its JS bridge hands the page the user's token, a link back into
 * the app opens MainActivity with that link, and the FAQ page's support button opens CsDialog.
 * Another site's page, opened or navigated to, loads but gets no token.
 */
package kr.pelnolia.moneypig.ui.web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.web.dialog.CsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewJobTest : ScreenTest() {

    /**
     * Builds a WebResourceRequest for a main-frame GET with a user gesture, no redirect and no
     * headers, so shouldOverrideUrlLoading sees the link as a tapped top-level navigation.
     */
    private fun request(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun pageGetsTheTokenThroughTheBridgeAndLinksBackIntoTheApp() {
        val me = signUp()
        val url = "https://help.example/faq"
        val web = start(WebViewActivity::class.java, Intent().putExtra("url", url).putExtra("title", "FAQ").putExtra("type", "qna"))
        val view = web.findViewById<WebView>(R.id.webView)!!
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        // The bridge is fetched by the name the page's script would use, WebViewBridge, and for
        // the help.example page it returns the signed-up user's token.
        val bridge = shadowOf(view).getJavascriptInterface("WebViewBridge") as WebViewActivity.WebViewBridge
        assertEquals(me.token, bridge.getUserToken())

        val client = shadowOf(view).webViewClient
        val link = Uri.parse("https://moneypig.airbridge.io/roulette")
        // A true result means the client keeps the link out of the WebView and handles it itself,
        // here by starting MainActivity with the link as the intent's data.
        assertTrue(client.shouldOverrideUrlLoading(view, request(link)))
        val main = web.started()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(link, main.data)

        // the page starts loading (the WebView engine's call): the FAQ page offers support
        client.onPageStarted(view, url, null)
        val cs = web.findViewById<View>(R.id.csButton)!!
        // The button's visibility is polled rather than checked at once, so the test does not
        // depend on how soon after onPageStarted the activity shows it.
        idle("support button shown") { cs.visibility == View.VISIBLE }
        assertOnScreen(web.findViewById<View>(R.id.backButton)!!, web.findViewById<View>(R.id.titleTextView)!!, cs)
        cs.performClick()
        with(web.shown<CsDialog>().binding) { assertOnScreen(bodyTextView, mailButton, chatButton) }
    }

    @Test
    fun pageSharesItsTextThroughTheBridge() {
        signUp()
        val web = start(WebViewActivity::class.java, Intent().putExtra("url", "https://help.example/faq").putExtra("title", "FAQ").putExtra("type", "qna"))
        val bridge = shadowOf(web.findViewById<WebView>(R.id.webView)!!).getJavascriptInterface("WebViewBridge") as WebViewActivity.WebViewBridge
        // share hands the text to the system chooser, and the text comes back as EXTRA_TEXT of the
        // intent wrapped in the chooser's EXTRA_INTENT.
        bridge.share("머니피그 초대 링크")
        val chooser = web.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("머니피그 초대 링크", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anotherSitesPageGetsNoToken() {
        val me = signUp()
        // Opened with only a url and no title or type, this page's bridge is expected to give an
        // empty string rather than the token.
        val web = start(WebViewActivity::class.java, Intent().putExtra("url", "https://other.example/page"))
        val view = web.findViewById<WebView>(R.id.webView)!!
        assertEquals("https://other.example/page", shadowOf(view).lastLoadedUrl)
        val bridge = shadowOf(view).getJavascriptInterface("WebViewBridge") as WebViewActivity.WebViewBridge
        assertEquals("", bridge.getUserToken())
        shadowOf(view).webViewClient.onPageStarted(view, "http://127.0.0.1:18080/event", null)
        assertEquals(me.token, bridge.getUserToken())
        shadowOf(view).webViewClient.onPageStarted(view, "https://other.example/next", null)
        assertEquals("", bridge.getUserToken())
    }
}
