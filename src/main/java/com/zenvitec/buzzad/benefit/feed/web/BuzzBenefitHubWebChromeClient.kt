/*
 * WebChromeClient of the hub's tabs: page console messages go to the SDK log.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.zenvitec.lib.BuzzLog

class BuzzBenefitHubWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        BuzzLog.d("BuzzBenefitHubWeb", "${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        return true
    }
}
