/*
 * Handles a login result for the redemption history fragment. On login it injects the fragment,
 * creates the view model, sets up the list and starts handling view state; otherwise it shows the
 * error view.
 */
package app.callbacks

import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel
import kotlin.jvm.internal.Lambda

internal class PointRedemptionHistoryLoginObserver(
    @JvmField val fragment: PointRedemptionHistoryFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // A null user component skips injection, but the view model is still built.
            BuzzBooster.userComponent?.inject(fragment)
            fragment.viewModel = ViewModelProvider(
                fragment,
                fragment.viewModelFactory
            )[PointRedemptionHistoryViewModel::class.java]
            fragment.initPointHistoryRecyclerView()
            fragment.handleViewState()
        } else {
            fragment.handleErrorView()
        }
    }
}
