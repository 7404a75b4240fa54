/*
 * Turns each banner view state pushed by the view model into fragment UI calls and listener
 * callbacks. Loading shows the loading view. Loaded fills the list and reports success, or reports
 * error if no banners arrived. Error shows a message resource. The listener is optional, and each
 * callback is skipped while it is null.
 */
package app.booster.banner

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel

class BannerStateObserver internal constructor(
    private val fragment: BannerFragment
) : (Any?) -> Unit {

    override fun invoke(param1: Any?) {
        // A null state, or any state other than the three handled, matches no branch and is
        // ignored.
        val bannerViewState = param1 as BannerViewModel.BannerViewState?
        when {
            bannerViewState is BannerViewModel.BannerViewState.Loading -> {
                fragment.showLoadingView()
                fragment.viewModel.listener?.onLoading()
            }
            bannerViewState is BannerViewModel.BannerViewState.Loaded -> {
                fragment.apply {
                    // The list is updated even when it is empty, and this happens before the
                    // listener is notified.
                    updateBannerListView(
                        bannerViewState.banners,
                        bannerViewState.autoSwipeIntervalMillis
                    )

                    // An empty banner list counts as a failure: onError fires even though the
                    // state is Loaded.
                    if (bannerViewState.banners.isEmpty()) {
                        fragment.viewModel.listener?.onError()
                    } else {
                        fragment.viewModel.listener?.onSuccess()
                    }
                }
            }
            bannerViewState is BannerViewModel.BannerViewState.Error -> {
                fragment.apply {
                    showErrorView(bannerViewState.messageResId)
                    fragment.viewModel.listener?.onError()
                }
            }
        }
    }
}
