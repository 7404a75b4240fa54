/*
 * Reacts to the login check of a gifticon list fragment: when logged in it injects the fragment,
 * attaches the adapter, obtains the view model, starts a fetch and begins handling view state;
 * otherwise it shows a login-needed error.
 */
package app.dispatch

import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModel

internal class GifticonLoadHandler(
    val fragment: GifticonListFragment,
) : (Boolean) -> Unit {

    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            val injector = BuzzBooster.userComponent
            // Injection runs before the adapter and view-model factory are read, since those
            // fields are set by it; a null component skips injection.
            injector?.inject(fragment)
            fragment.binding.gifticonRecyclerView.adapter = fragment.adapter
            fragment.viewModel = ViewModelProvider(fragment, fragment.viewModelFactory).get(GifticonViewModel::class.java)
            fragment.viewModel.fetch()
            fragment.handleViewState()
        } else {
            fragment.showErrorView(R.string.bst_login_needed)
        }
    }
}
