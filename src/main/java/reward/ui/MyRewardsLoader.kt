/*
 * Acts on a show or hide decision for the my-rewards fragment. When the decision is true, it
 * injects dependencies, gets the activity-scoped view model, starts loading and hands off to
 * view-state handling. When it is false, it hides the fragment's root view.
 */
package reward.ui

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModel
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory

internal class MyRewardsLoader(
    private val fragment: MyRewardsFragment,
) : (Boolean) -> Unit {

    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            val userComponent = BuzzBooster.userComponent
            // Injection is skipped when there is no user component.
            if (userComponent != null) {
                userComponent.inject(fragment)
            }
            val activity: FragmentActivity = fragment.requireActivity()
            val factory: MyRewardsViewModelFactory = fragment.viewModelFactory
            // Because the provider is scoped to the activity, fragments of that activity share one
            // MyRewardsViewModel instance.
            val viewModelProvider = ViewModelProvider(activity, factory)
            val vm: MyRewardsViewModel = viewModelProvider.get(MyRewardsViewModel::class.java)
            // The fragment holds the view model before loading and view-state handling begin.
            fragment.viewModel = vm
            vm.loadReward()
            fragment.handleViewState()
        } else {
            fragment.binding.root.setVisibility(View.GONE)
        }
    }
}
