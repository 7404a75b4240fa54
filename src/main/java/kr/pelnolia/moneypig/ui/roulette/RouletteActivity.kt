/*
 * Seeds the roulette view model from the launching intent, then puts the winner fragment into the
 * container with a back stack entry so removeFragment can pop it again.
 */
package kr.pelnolia.moneypig.ui.roulette

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityRouletteBinding
import kr.pelnolia.domain.model.api.RouletteWinnerResponse

@AndroidEntryPoint
class RouletteActivity : Hilt_RouletteActivity<ActivityRouletteBinding, RouletteActivityViewModel>() {

    override val viewModel: RouletteActivityViewModel by viewModels()

    override val layout: Int = R.layout.activity_roulette

    override fun initView(savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        viewModel.apply {
            // A missing extra leaves the total at 0.
            totalMoney.value = intent.getIntExtra("total_money", 0)
            rouletteWinnerResponse.value =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableExtra("winnerInfo", RouletteWinnerResponse::class.java)
                else
                    intent.getParcelableExtra("winnerInfo")

        }

        showRouletteWinnerFragment()
    }

    override fun addObserver() {

    }

    private fun showRouletteWinnerFragment() {
        with(supportFragmentManager) {
            findFragmentByTag("RouletteWinnerFragment")
        }.run {
            // Only commits when no fragment with this tag is found or the one found is not
            // attached.
            if (this == null || !isAdded) {
                supportFragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    replace(
                        R.id.fragmentContainerView,
                        RouletteWinnerFragment.newInstance(),
                        "RouletteWinnerFragment",
                    )

                    addToBackStack("RouletteWinnerFragment")
                    commit()
                }
            }
        }
    }

    fun removeFragment(fragment: Fragment) {
        // Pops the back stack synchronously before queueing the explicit remove of the given
        // fragment.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            commit()
        }
    }
}
