/*
 * A request posted by the hub's web page over the zenvitecSdk bridge, with the id the page uses
 * to match the answer.
 */
package com.zenvitec.buzzad.benefit.feed.model

sealed class WebAction(open val requestId: String?) {
    data class OpenNewTab(override val requestId: String?, val url: String) : WebAction(requestId)
    data class CloseTab(override val requestId: String?) : WebAction(requestId)
    data class OpenExternalBrowser(override val requestId: String?, val url: String) : WebAction(requestId)
    data class Share(override val requestId: String?, val url: String) : WebAction(requestId)
    data class OpenPop(override val requestId: String?) : WebAction(requestId)
    data class OpenZenrovelInterstitialAd(override val requestId: String?, val orderedPlacementIdList: List<String>) : WebAction(requestId)
    data class RequestAdIdPermission(override val requestId: String?) : WebAction(requestId)
    data class ToggleBuzzBanner(override val requestId: String?, val showBuzzBanner: Boolean) : WebAction(requestId)
    data class OpenAdIdPermissionSetting(override val requestId: String?) : WebAction(requestId)
    object Unknown : WebAction(null)
}
