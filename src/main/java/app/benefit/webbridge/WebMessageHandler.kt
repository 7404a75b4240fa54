/*
 * Turns one message string from a web page into a native action and answers the page through
 * JavaScript. handle() parses the message, dispatches the action to the matching fragment method,
 * and wraps the returned result in a response that carries the action's request id. That response
 * is serialized to JSON, escaped, and evaluated on the main dispatcher, so handle() can be called
 * from any coroutine context.
 */
package app.benefit.webbridge

import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzad.benefit.feed.web.ActionPayloadParser
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.NativeResponse
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebMessageHandler(private val fragment: BuzzBenefitHubFragment, private val message: String) {

    suspend fun handle() {
        // Any parse exception becomes WebAction.Unknown instead of propagating, so even an
        // unreadable message still gets a reply.
        val action = try {
            ActionPayloadParser.parse(message)
        } catch (e: Exception) {
            WebAction.Unknown
        }
        BuzzLog.d("BuzzBenefitHubFragment", "postMessage: $message\n -> $action")

        // The when covers every action type, and each branch yields the ActionResult that the page
        // receives.
        val actionResult = when (action) {
            is WebAction.OpenNewTab -> fragment.openNewTab(action.url)
            is WebAction.CloseTab -> fragment.closeTab()
            is WebAction.OpenExternalBrowser -> fragment.openExternalBrowser(action.url)
            is WebAction.Share -> fragment.share(action.url)
            is WebAction.OpenPop -> fragment.openPop()
            is WebAction.OpenZenrovelInterstitialAd -> fragment.openZenrovelInterstitialAd(action.orderedPlacementIdList)
            is WebAction.RequestAdIdPermission -> fragment.requestAdIdPermission()
            is WebAction.ToggleBuzzBanner -> fragment.toggleBuzzBanner(action.showBuzzBanner)
            is WebAction.OpenAdIdPermissionSetting -> fragment.openAdIdPermissionSetting()
            is WebAction.Unknown -> {
                ActionResult.Failure("Unknown name")
            }
        }
        BuzzLog.d("BuzzBenefitHubFragment", "postMessage actionResult: $actionResult")

        // Only one of data or error is set, depending on whether the result is a Success or a
        // Failure, and requestId lets the page match this reply to its request.
        val nativeResponse = NativeResponse(
            requestId = action.requestId,
            data = (actionResult as? ActionResult.Success)?.data,
            error = (actionResult as? ActionResult.Failure)?.error,
        )
        val json = nativeResponse.toJsonObject().toString()
        // Escape for embedding inside a single-quoted JavaScript string literal
        val escapedJson = json.replace("\\", "\\\\").replace("'", "\\'")
        val jsCode = "window.zenvitecSdk.handleResponse('$escapedJson');"
        BuzzLog.d("BuzzBenefitHubFragment", "handleResponse jsCode: $jsCode")
        // Only the script evaluation is moved to the main dispatcher, while parsing and dispatch
        // stay in the caller's context.
        withContext(Dispatchers.Main) {
            fragment.evaluateJavascript(jsCode)
        }
    }
}
