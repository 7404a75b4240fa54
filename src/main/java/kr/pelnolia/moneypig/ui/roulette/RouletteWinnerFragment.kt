/*
 * Shows the roulette winners from data the activity-scoped RouletteActivityViewModel already
 * holds, without fetching anything itself. initView binds that shared model to the layout, fills
 * the list once and wires the back button. Going back closes the whole host activity rather than
 * popping this fragment.
 */
package kr.pelnolia.moneypig.ui.roulette

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentRouletteWinnerBinding
import kr.pelnolia.moneypig.ui.roulette.adapter.RouletteWinnerAdapter

@AndroidEntryPoint
class RouletteWinnerFragment :
    Hilt_RouletteWinnerFragment<FragmentRouletteWinnerBinding, RouletteWinnerFragmentViewModel>() {
    override val viewModel: RouletteWinnerFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_roulette_winner

    private val activityViewModel: RouletteActivityViewModel by activityViewModels()
    private var winnerAdapter: RouletteWinnerAdapter? = null


    companion object {
        fun newInstance(): RouletteWinnerFragment {
            val fragment = RouletteWinnerFragment()
            return fragment
        }
    }

    /**
     * Winners are read only once, at setup, because addObserver is empty. If the response is not
     * loaded yet, or its winner list is null or empty, no adapter is attached and the list stays
     * blank.
     */
    private fun initAdapter() {
        activityViewModel.rouletteWinnerResponse.value?.data?.winners?.let {
            if (it.isNotEmpty()) {
                if (winnerAdapter == null) {
                    winnerAdapter = RouletteWinnerAdapter()
                }
                binding.winnerRecyclerView.adapter = winnerAdapter
                winnerAdapter?.initList(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 바인딩 변수 1번에 공유 ViewModel 연결
        binding.setVariable(1, activityViewModel)
        initAdapter()
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun addObserver() {
    }
}
