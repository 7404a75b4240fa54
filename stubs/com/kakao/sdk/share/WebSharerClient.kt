// Stand-in for Kakao's web sharer (not served): builds the sharer page address that carries the template, for a browser to open.
package com.kakao.sdk.share

import android.net.Uri
import com.google.gson.Gson
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.FeedTemplate

class WebSharerClient private constructor() {

    private fun base(): Uri.Builder = Uri.Builder().scheme("https").authority("sharer.kakao.com").path("picker/link")
        .appendQueryParameter("app_key", runCatching { KakaoSdk.appKey }.getOrDefault(""))

    /**
     * Both URL builders here ignore serverCallbackArgs, which the Kakao SDK puts into the sharer
     * address for its server callback.
     */
    fun makeDefaultUrl(defaultTemplate: FeedTemplate, serverCallbackArgs: Map<String, String>? = null): Uri =
        base().appendQueryParameter("template_json", Gson().toJson(defaultTemplate)).build()

    fun makeCustomUrl(templateId: Long, templateArgs: Map<String, String>? = null, serverCallbackArgs: Map<String, String>? = null): Uri =
        base().appendQueryParameter("template_id", templateId.toString())
            .appendQueryParameter("template_args", Gson().toJson(templateArgs ?: emptyMap<String, String>())).build()

    companion object {
        @JvmStatic
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
