/*
 * Loads the benefit hub's first page. The privacy migration runs on the IO dispatcher and must
 * finish before the first page URL is built from the fragment's config, entry point and opt-in
 * popup state. That URL opens in a new tab. A failure shows the webview error modal, success
 * reveals the web view container, and the banner is initialized either way.
 */
package app.benefit.webbridge

import android.view.View
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.PointHubUrlCreator
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitialPageLoader(
    private val fragment: BuzzBenefitHubFragment
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            PrivacyMigrationTask(fragment).run()
        }
        val initialUrl = PointHubUrlCreator.createFirstPageUrl(
            fragment.requireContext(),
            fragment.benefitHubConfig,
            fragment.entryPoint,
            fragment.optInPopUseCase.popState
        )
        val result = fragment.openNewTab(initialUrl)
        if (result is ActionResult.Failure) {
            fragment.showFullScreenError(
                fragment.getString(R.string.zenvitec_feed_error_modal_title_webview_error),
                fragment.getString(R.string.zenvitec_feed_error_modal_description_webview_error),
                result.error?.toIntOrNull()
            )
        } else {
            fragment.binding!!.webViewContainer.visibility = View.VISIBLE
        }
        fragment.initializeBuzzBanner()
    }
}
