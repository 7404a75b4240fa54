/*
 * Shows the user's point history as a list that grows as the user scrolls, fetching 100 entries
 * per request from the fragment's view model. Each response is filtered and appended to the
 * adapter, and the total cash point is copied into the view model shared with the host activity. A
 * scroll listener asks for the next page near the end of the list, and the isLoading flag keeps it
 * from asking again until a new page arrives.
 */
package kr.pelnolia.moneypig.ui.history

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentHistoryBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.ui.history.adapter.HistoryAdapter

@AndroidEntryPoint
class HistoryFragment :
    Hilt_HistoryFragment<FragmentHistoryBinding, HistoryFragmentViewModel>() {

    private val activityViewModel by activityViewModels<HistoryActivityViewModel>()
    override val viewModel: HistoryFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_history
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Offset of the most recent page request; it grows by itemCount on each scroll-triggered load,
     * giving 0, 100, 200 and so on.
     */
    var startIndex = 0
    var itemCount = 100
    /**
     * Set to true when a page is requested and reset only when a response has any entries before
     * filtering.
     */
    var isLoading = false

    override fun addObserver() {
        viewModel.pointHistoryResponse.observe(viewLifecycleOwner) {
            // Entries with an amount of 0 are dropped, and a null data or history value throws
            // here.
            val historyList = it.data!!.history!!.filter { historyList -> historyList.amount != 0 }

            if (it.data.history.isNotEmpty()) {
                isLoading = false
            }
            if (historyList.isNotEmpty()) {
                historyAdapter?.addList(it.data.totalAwardedCashPoint, historyList)
            }

            // Runs on every response, including one whose filtered list is empty.
            activityViewModel.totalMoney.value = it.data.totalCashPoint!!
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        if (historyAdapter == null) {
            viewModel.getPointHistory(startIndex,itemCount)
        }

        initAdapter()
        onClick()
    }
    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        MixpanelManger.viewed_money_history()
    }
 fun reloadHistoryList(){
     historyAdapter?.clearList()
     startIndex = 0
     isLoading = true
     viewModel.getPointHistory(0,100)
 }
    private fun initAdapter() {
        // The adapter outlives view recreation, so rows that are already loaded stay in the list.
        if (historyAdapter == null) {
            historyAdapter = HistoryAdapter(lifecycleScope)
        }
        binding.historyRecyclerView.adapter = historyAdapter

        val layoutManager = LinearLayoutManager(requireContext())
        binding.historyRecyclerView.layoutManager = layoutManager

        binding.historyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemTotalCount = layoutManager.itemCount
                
                // With 100 items loaded and item 50 the last one visible, 100 - 50 = 50 meets the
                // threshold, so the request for index 100 goes out.
                if (!isLoading && itemTotalCount - lastVisibleItemPosition <= 50) {
                    isLoading = true
                    startIndex += itemCount
                    viewModel.getPointHistory(startIndex,itemCount)
                }
            }
        })
    }

    private fun onClick() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.exchangeButton.setOnClickListener {
            MixpanelManger.viewed_withdraw("money_history")
			(activity as? HistoryActivity)?.showExchangeHomeFragment()
        }
    }
}
