/*
 * The hub's answer to a bridge request, as the JSON the page's handleResponse reads.
 */
package com.zenvitec.buzzad.benefit.feed.web

import org.json.JSONObject

data class NativeResponse(val requestId: String?, val data: Any?, val error: String?) {
    fun toJsonObject(): JSONObject = JSONObject().apply {
        put("requestId", requestId ?: JSONObject.NULL)
        put("data", data ?: JSONObject.NULL)
        put("error", error ?: JSONObject.NULL)
    }
}
