/*
 * Displays the quiz winner screen. On creation it copies the total money and the parcelable winner
 * info from the launching intent into QuizActivityViewModel, then adds QuizWinnerFragment into the
 * container. removeFragment lets a caller close a fragment by popping the back stack and removing
 * it.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.QuizWinnerResponse
import kr.pelnolia.moneypig.AppResources
import kr.pelnolia.moneypig.databinding.ActivityQuizBinding

@AndroidEntryPoint
class QuizActivity : Hilt_QuizActivity<ActivityQuizBinding, QuizActivityViewModel>() {


    override val viewModel: QuizActivityViewModel by viewModels()
    override val layout: Int = AppResources.layout.activity_quiz

    override fun addObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.initData()
    }

    private fun initData() {
        // Becomes 0 when the extra is absent. The winner response below becomes null when its
        // extra is absent.
        viewModel.totalMoney.value = intent.getIntExtra("total_money", 0)
        // API 33 introduced the class-typed getParcelableExtra overload, and older versions use
        // the generic form.
        viewModel.quizWinnerResponse.value =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("winnerInfo", QuizWinnerResponse::class.java)
        } else {
            intent.getParcelableExtra<QuizWinnerResponse>("winnerInfo")
        }
        this.showQuizWinnerFragment()
    }

    private fun showQuizWinnerFragment() {
        val fm = supportFragmentManager
        val tag = "QuizWinnerFragment"
        val exist = fm.findFragmentByTag(tag)
        if (exist == null || !exist.isAdded) {
            // Adding to the back stack lets Back undo this transaction instead of finishing the
            // activity.
            fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(AppResources.id.fragmentContainerView, QuizWinnerFragment.newInstance(), tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Pops the top back stack entry, then removes the given fragment in a separate transaction.
     */
    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.popBackStack()
        supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }
}
