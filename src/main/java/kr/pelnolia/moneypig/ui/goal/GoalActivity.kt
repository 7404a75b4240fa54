/*
 * Shows the goal screen for the type given in the intent and can stack the exchange home screen on
 * top of it. initView reads the "type" and "path" extras once. The path picks an optional first
 * screen and hands a next action to the view model. Whenever the view model publishes a hidden
 * mission status response, the activity opens HiddenActivity with that response's data, sliding up
 * from the bottom.
 */
package kr.pelnolia.moneypig.ui.goal

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityGoalBinding
import kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragment
import kr.pelnolia.moneypig.ui.hidden.HiddenActivity

@AndroidEntryPoint
class GoalActivity :  Hilt_GoalActivity<ActivityGoalBinding, GoalActivityViewModel>() {
    override val layout: Int = R.layout.activity_goal
    override val viewModel: GoalActivityViewModel by viewModels()

    override fun addObserver() {
        // A value held from before this activity instance was created was already shown.
        val deliveredResponse = viewModel.hiddenMissionStatusResponse.value
        viewModel.hiddenMissionStatusResponse.observe(this) { response ->
            if (deliveredResponse != null && response === deliveredResponse) return@observe
            val options = ActivityOptions.makeCustomAnimation(
                this,
                R.anim.bottom_sheet_up,
                0
            )

            val intent = Intent(this, HiddenActivity::class.java).apply {
                putExtra("data", response.data)
                putExtra("from", "withdraw")
            }
            startActivity(intent, options.toBundle())
        }
    }

    private fun initData() {
        // When the extra is missing, the type falls back to "history".
        val goalType = intent.getStringExtra("type") ?: "history"
        showGoalFragment(goalType)
        // "path"는 "화면/다음동작" 형식
        val targetAction = intent.getStringExtra("path")?.split("/", limit = 2)?.toMutableList() ?: mutableListOf()
        // Padding to two entries lets targetAction[0] and [1] be read without bounds checks. A
        // missing path gives ["", ""], "exchange" gives ["exchange", ""], and because the split
        // limit is 2, "exchange/buy/x" gives ["exchange", "buy/x"].
        while(targetAction.size < 2) {
            targetAction.add("")
        }
        viewModel.nextAction = targetAction[1]
        // The goal fragment is committed first, so the exchange screen is stacked on top of it.
        if(targetAction[0] == "exchange")
            showExchangeHomeFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            initData()
        }
    }

    private fun showGoalFragment(type: String) {
        supportFragmentManager.beginTransaction().apply {
            setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.fragmentContainerView, GoalFragment.newInstance(type), null)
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
        supportFragmentManager.beginTransaction().apply {
            setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN)
            // Because this is on the back stack, Back removes the exchange screen and shows the
            // goal fragment again.
            addToBackStack(null)
            add(R.id.fragmentContainerView, ExchangeHomeFragment(), null)
            commit()
        }
    }
}
