// Stand-in for the Kakao SDK's browser helper (not served): opens an address in the default browser as a Custom Tab, and refuses when no browser answers it.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object KakaoCustomTabsClient {
    @JvmStatic
    fun openWithDefault(context: Context, uri: Uri) {
        val browser = Intent(Intent.ACTION_VIEW, uri).resolveActivity(context.packageManager)
            ?: throw UnsupportedOperationException("No browser to open $uri")
        val tabs = CustomTabsIntent.Builder().build()
        tabs.intent.setPackage(browser.packageName)
        tabs.launchUrl(context, uri)
    }
}
