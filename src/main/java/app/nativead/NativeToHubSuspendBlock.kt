/*
 * Handles a click on the view's ad: it opens the benefit hub at the view model's route when the ad
 * is ready, reports the click, then calls continuation with true.
 */
package app.nativead

import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView

internal suspend fun nativeToHubSuspendBlock(
    view: BuzzNativeAdView,
    continuation: (Boolean) -> Unit,
) {
    val nativeAd = view.nativeAd
    // With no ad bound, continuation still gets true, but no hub opens and no click is reported.
    if (nativeAd == null) {
        continuation(true)
        return
    }

    val viewModel = view.nativeToHubViewModel
    if (viewModel.isNativeToHubReady(nativeAd)) {
        val configBuilder = BuzzBenefitHubConfig.Builder()
        configBuilder.routePath(view.nativeToHubViewModel.getNativeToHubRoutePath())
        // A null navigator skips opening the hub; the click is still reported.
        view.buzzAdNavigator?.apply {
            val entryPoint = EntryPoint(
                EntryPoint.Type.NATIVE_TO_HUB,
                nativeAd.unitId,
            )
            setEntryPoint(entryPoint)
            open(view.context, configBuilder.build())
        }
    }

    view.u.onNativeAdClicked(
        nativeAd,
        view.buzzAdNavigator?.unitId,
        view.lifecycleScope
    )

    continuation(true)
}
