/*
 * Shows the quiz winner list using data that the host activity's shared view model already holds,
 * binding that view model into the layout and filling the list once during view setup. Both the
 * back button and back navigation close the whole activity.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentQuizWinnerBinding
import kr.pelnolia.moneypig.ui.benefit.quiz.adapter.QuizWinnerAdapter

@AndroidEntryPoint
class QuizWinnerFragment :
    Hilt_QuizWinnerFragment<FragmentQuizWinnerBinding, QuizWinnerFragmentViewModel>() {

    private val activityViewModel by activityViewModels<QuizActivityViewModel>()
    override val viewModel: QuizWinnerFragmentViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Data binding variable id 1 holds the activity's view model
        binding.setVariable(1, activityViewModel)
        initAdapter()
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun addObserver() {
        /* no-op */
    }

    private var winnerAdapter: QuizWinnerAdapter? = null
    private fun initAdapter() {
        // Takes a one-time snapshot of the winners, and null or empty data returns before any
        // adapter is attached.
        val list = activityViewModel.quizWinnerResponse.value?.data
        if (list.isNullOrEmpty()) return
        // The adapter field outlives the view, so a recreated view reuses the existing adapter.
        if (winnerAdapter == null) {
            winnerAdapter = QuizWinnerAdapter()
        }
        binding.winnerRecyclerView.adapter = winnerAdapter
        winnerAdapter?.initList(list)
    }

    override fun onBackPressed() {
        // Ends the activity rather than popping this fragment.
        activity?.finish()
    }

    override val layout: Int
        get() = R.layout.fragment_quiz_winner


    companion object {
        fun newInstance() =
            QuizWinnerFragment()
    }

}
