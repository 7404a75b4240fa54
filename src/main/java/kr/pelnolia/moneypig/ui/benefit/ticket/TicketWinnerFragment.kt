/*
 * Shows the money ticket winners in a recycler view, using data from the view model it shares with
 * the host activity. initView binds that view model, then fills the adapter once from the
 * activity's current winner response. Later lists arrive through an observer that reloads the same
 * adapter. The back button and the system back both ask the hosting MoneyTicketActivity to remove
 * this fragment.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentTicketWinnerBinding
import kr.pelnolia.moneypig.ui.benefit.ticket.adapter.WinnerAdapter

@AndroidEntryPoint
class TicketWinnerFragment :
    Hilt_TicketWinnerFragment<FragmentTicketWinnerBinding, TicketWinnerFragmentViewModel>() {
    companion object {
        fun newInstance() = TicketWinnerFragment()
    }

    private var winnerAdapter: WinnerAdapter? = null

    override val viewModel: TicketWinnerFragmentViewModel by viewModels()

    private val activityViewModel: MoneyTicketActivityViewModel by activityViewModels()

    override val layout: Int = R.layout.fragment_ticket_winner

    private fun initAdapter() {
        val winnerList = activityViewModel.winnerMoneyTicketResponse.value?.data
        // A missing or empty list returns before any adapter is created or attached.
        if (winnerList.isNullOrEmpty()) {
            return
        }

        // Reuses an existing adapter, so repeated calls keep one instance.
        winnerAdapter ?: WinnerAdapter().also {
            winnerAdapter = it
        }
        binding.winnerRecyclerView.adapter = winnerAdapter
        winnerAdapter?.initList(winnerList)
    }

    override fun addObserver() {
        activityViewModel.updateWinnerList.observe(viewLifecycleOwner) { winnerList ->
            if (winnerList.isNullOrEmpty()) {
                return@observe
            }

            // Nothing happens while no adapter exists, which is the case until initAdapter has
            // seen a non-empty list.
            winnerAdapter?.initList(winnerList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Data binding variable id 1 holds the activity view model
        binding.setVariable(1, activityViewModel)

        initAdapter()

        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * With any other host activity, the as? cast yields null and nothing happens.
     */
    override fun onBackPressed() {
        (activity as? MoneyTicketActivity)?.removeFragment(this)
    }

}
