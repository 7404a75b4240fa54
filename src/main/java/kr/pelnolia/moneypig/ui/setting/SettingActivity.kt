/*
 * Hosts the settings screens in one fragment container. initView places SettingFragment without a
 * back stack entry. showSettingNameFragment layers SettingNameFragment on top and records it on
 * the back stack. removeFragment pops that entry before removing the given fragment.
 */
package kr.pelnolia.moneypig.ui.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivitySettingBinding

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding, SettingActivityViewModel>() {
    override val viewModel: SettingActivityViewModel by viewModels()

    override val layout: Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            showSettingFragment()
        }
    }

    override fun addObserver() {
    }

    private fun showSettingFragment() {
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Because replace is used without addToBackStack, this base screen has no back stack
            // entry to pop.
            replace(R.id.fragmentContainerView, SettingFragment())
        }
    }

    fun removeFragment(fragment: Fragment) {
        // Pops synchronously, so the added fragment's entry is gone before the removal is
        // committed.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.commit {
            remove(fragment)
        }
    }

    fun showSettingNameFragment() {
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(R.id.fragmentContainerView, SettingNameFragment())
            addToBackStack(null)
        }
    }
}
