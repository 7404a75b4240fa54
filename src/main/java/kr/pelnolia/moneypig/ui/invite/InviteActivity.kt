/*
 * Shows the invite screen by putting Invite2Fragment into the layout's fragment container with a
 * fade transition; the view model and observer hook hold no logic.
 */
package kr.pelnolia.moneypig.ui.invite

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityInviteBinding

@AndroidEntryPoint
class InviteActivity() : Hilt_InviteActivity<ActivityInviteBinding, InviteActivityViewModel>() {
    override val viewModel: InviteActivityViewModel by viewModels()

    override val layout: Int = R.layout.activity_invite

    override fun addObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        showInviteFragment()
    }

    private fun showInviteFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // replace removes any fragment already in the container rather than stacking a second
            // one on top, and the null tag means it can't be looked up by tag.
            replace(R.id.fragmentContainerView, Invite2Fragment(), null)
            commit()
        }
    }

}
