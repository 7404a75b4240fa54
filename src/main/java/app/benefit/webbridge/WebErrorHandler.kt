/*
 * Callback given to the web view client. It shows the webview error modal with the received error
 * code, but only while the fragment has its view binding.
 */
package app.benefit.webbridge

import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

class WebErrorHandler(
    private val fragment: BuzzBenefitHubFragment
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (fragment.binding != null) {
            fragment.showFullScreenError(
                fragment.getString(R.string.zenvitec_feed_error_modal_title_webview_error),
                fragment.getString(R.string.zenvitec_feed_error_modal_description_webview_error),
                p1
            )
        }
    }
}
