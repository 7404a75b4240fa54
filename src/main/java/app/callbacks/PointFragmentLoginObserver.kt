/*
 * Reacts to a login result for a point fragment. On login it injects the fragment, builds its view
 * model and starts the view; otherwise it hides the point layout.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import kotlin.jvm.internal.Lambda

internal class PointFragmentLoginObserver(@JvmField val fragment: PointFragment) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // Runs before the next line reads the fragment's view model factory; when
            // getUserComponent returns null, nothing is injected.
            BuzzBooster.getUserComponent()?.inject(fragment)
            fragment.viewModel =
                ViewModelProvider(fragment, fragment.viewModelFactory)[PointViewModel::class.java]
            // The view is set up before state is observed, and the show event is tracked only on
            // the logged-in path.
            fragment.initView()
            fragment.observeViewState()
            UserEventTracker.track(UserEventType.POINT_VIEW_SHOW)
        } else {
            fragment.binding.pointLayout.visibility = View.GONE
        }
    }
}
