/*
 * WebViewClient of the hub's tabs: a failed main page load reports its error code.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BuzzBenefitHubWebViewClient(private val onMainFrameError: (Int) -> Unit) : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            onMainFrameError(error.errorCode)
        }
    }
}
