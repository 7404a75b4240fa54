/*
 * Shows the shopping screen by putting a new CoupangFragment into the container with a fade
 * transition when the view is set up. removeFragment lets other code take a fragment off the
 * screen. The layout and view model are handed to BaseActivity through overridden properties.
 */
package kr.pelnolia.moneypig.ui.shopping

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityShoppingBinding

@AndroidEntryPoint
class ShoppingActivity :
    Hilt_ShoppingActivity<ActivityShoppingBinding, ShoppingActivityViewModel>() {
    override val layout: Int = R.layout.activity_shopping

    override val viewModel: ShoppingActivityViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // savedInstanceState is not checked, so each call commits a new fragment, and replace
        // keeps the container to a single fragment.
        showCoupangFragment()
    }

    override fun addObserver() {}

    private fun showCoupangFragment() {
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(
                R.id.fragmentContainerView,
                CoupangFragment.newInstance()
            )
        }
    }

    fun removeFragment(fragment: Fragment) {
        // popBackStackImmediate runs synchronously, so any back-stack entry is gone before the
        // removal is committed, and it does nothing when the stack is empty.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.commit {
            remove(fragment)
        }
    }
}
