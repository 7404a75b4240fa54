/*
 * Hosts the history screen. On a fresh start it places the history fragment in the shared
 * container, then reads an optional "path" extra to pick an extra screen and store a follow-up
 * action on the view model. A path starting with "exchange" also shows the exchange home fragment
 * in that same container. Whenever the view model posts a hidden-mission status, the activity
 * opens the hidden-mission activity with a bottom-sheet animation, passing the status data and a
 * "withdraw" origin.
 */
package kr.pelnolia.moneypig.ui.history

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import dagger.hilt.android.AndroidEntryPoint

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityHistoryBinding
import kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragment
import kr.pelnolia.moneypig.ui.hidden.HiddenActivity

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity<ActivityHistoryBinding, HistoryActivityViewModel>() {
    /**
     * Kept so that a repeat call to showHistoryFragment reuses the same instance instead of
     * building a new one.
     */
    var historyFragment: HistoryFragment? = null

    override val viewModel: HistoryActivityViewModel by viewModels()

    override val layout = R.layout.activity_history

    override fun addObserver() {
        viewModel.apply {
            // A value held from before this activity instance was created was already shown.
            val deliveredResponse = hiddenMissionStatusResponse.value
            hiddenMissionStatusResponse.observe(this@HistoryActivity) { response ->
                if (deliveredResponse != null && response === deliveredResponse) return@observe
                val options = ActivityOptions.makeCustomAnimation(this@HistoryActivity, R.anim.bottom_sheet_up, 0)
                val intent = Intent(this@HistoryActivity, HiddenActivity::class.java)
                intent.putExtra("data", response.data)
                intent.putExtra("from", "withdraw")
                startActivity(intent, options.toBundle())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            initData()
        }
    }

    private fun initData() {
        showHistoryFragment()
        // "path" has the form "<screen>/<next action>"
        val path = (intent.getStringExtra("path") ?: "").split("/", limit = 2).toMutableList()
        // Pads the list to two entries so that path[1] is always readable: "exchange" becomes
        // ["exchange", ""], and a missing extra becomes ["", ""], which selects no extra screen.
        while (path.size < 2) {
            path.add("")
        }
        viewModel.nextAction = path[1]
        when (path[0]) {
            "exchange" -> showExchangeHomeFragment()
        }
    }

    private fun showHistoryFragment() {
        if (historyFragment == null) {
            historyFragment = HistoryFragment()
        }
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.fragmentContainerView, historyFragment!!, null)
            commit()
        }
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            commit()
        }
    }

    fun showExchangeHomeFragment() {
        val ft = supportFragmentManager.beginTransaction()
        ft.apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN)
            add(R.id.fragmentContainerView, ExchangeHomeFragment(), null)
            addToBackStack(null)
            commit()
        }
    }
}
