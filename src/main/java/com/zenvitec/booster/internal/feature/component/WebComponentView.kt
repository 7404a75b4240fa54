/*
 * Shows the component's web page inside a campaign page.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent

class WebComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attributeSet, defStyleAttr), ComponentView {

    @SuppressLint("SetJavaScriptEnabled")
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is WebComponent) {
            throw Exception("WebComponentView needs WebComponent")
        }
        setLayoutParams(layoutParams)
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
        if (url != component.url) {
            loadUrl(component.url)
        }
    }
}
