/*
 * Reads a bridge message: {"requestId": "...", "name": "<action>", "payload": {...}}. An unknown
 * name gives WebAction.Unknown; malformed JSON throws.
 */
package com.zenvitec.buzzad.benefit.feed.web

import com.zenvitec.buzzad.benefit.feed.model.WebAction
import org.json.JSONObject

/**
 * Turns one bridge message into a WebAction, chosen by its name, and reads only the payload fields
 * that action needs.
 */
object ActionPayloadParser {
    fun parse(message: String): WebAction {
        val json = JSONObject(message)
        // A missing requestId becomes null rather than optString's default value.
        val requestId = json.optString("requestId").takeIf { json.has("requestId") }
        // A missing or non-object payload is read as empty, so actions without fields still parse,
        // while an action that needs a field throws JSONException.
        val payload = json.optJSONObject("payload") ?: JSONObject()
        // getString throws when the message has no name.
        return when (json.getString("name")) {
            "openNewTab" -> WebAction.OpenNewTab(requestId, payload.getString("url"))
            "closeTab" -> WebAction.CloseTab(requestId)
            "openExternalBrowser" -> WebAction.OpenExternalBrowser(requestId, payload.getString("url"))
            "share" -> WebAction.Share(requestId, payload.getString("url"))
            "openPop" -> WebAction.OpenPop(requestId)
            "openZenrovelInterstitialAd" -> {
                val ids = payload.getJSONArray("orderedPlacementIdList")
                // Copies the placement ids in the array's order.
                WebAction.OpenZenrovelInterstitialAd(requestId, List(ids.length()) { ids.getString(it) })
            }
            "requestAdIdPermission" -> WebAction.RequestAdIdPermission(requestId)
            "toggleBuzzBanner" -> WebAction.ToggleBuzzBanner(requestId, payload.getBoolean("showBuzzBanner"))
            "openAdIdPermissionSetting" -> WebAction.OpenAdIdPermissionSetting(requestId)
            else -> WebAction.Unknown
        }
    }
}
