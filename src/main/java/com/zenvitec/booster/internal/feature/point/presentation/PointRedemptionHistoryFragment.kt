/*
 * Shows the user's point redemption history as a paged list once the user is confirmed to be
 * logged in. onCreateView checks login asynchronously. When the answer is true, it creates the
 * view model, sets up the recycler view with the adapter and a scroll listener, and observes the
 * view model's state. Each state toggles the progress bar, error view and list, and passes items
 * and the brand colour theme to the adapter. The scroll listener reaches back through the internal
 * binding and viewModel fields to ask for more pages.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel.ViewState
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import javax.inject.Inject

internal class PointRedemptionHistoryFragment : Fragment() {
    private lateinit var pointRedemptionHistoryListAdapter: PointRedemptionHistoryListAdapter

    /**
     * Internal and nullable so the pagination listener can read the progress bar. It is set in
     * onCreateView and cleared in onDestroyView, so it only holds a view while one exists.
     */
    internal var binding: BstFragmentPointRedemptionHistoryBinding? = null
    /**
     * Stays null until the login check in onCreateView reports true; loadViewState and
     * handleViewState do nothing while it is null.
     */
    internal var viewModel: PointRedemptionHistoryViewModel? = null

    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory

    /**
     * Injection runs before super.onAttach, so viewModelFactory is in place before onCreateView
     * uses it.
     */
    override fun onAttach(context: Context) {
        BuzzBooster.userComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so it outlives view recreation
        // and receives the login subscription made in each onCreateView; onDestroyView clears it.
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            BstFragmentPointRedemptionHistoryBinding.inflate(inflater, container, false)

        // The login check answers asynchronously, so the root view is returned first. The view
        // model, list and observer appear only after it emits true; false or an error leaves the
        // inflated layout as it is.
        compositeDisposable.add(
            BuzzBooster
                .isUserLoggedIn()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it) {
                            viewModel = ViewModelProvider(this, viewModelFactory)[PointRedemptionHistoryViewModel::class.java]
                            initPointHistoryRecyclerView()
                            handleViewState()
                        }
                    },
                    { },
                ),
        )

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        binding = null
    }

    internal fun initPointHistoryRecyclerView() {
        pointRedemptionHistoryListAdapter = PointRedemptionHistoryListAdapter()
        binding!!.pointHistoryRecyclerView.adapter = pointRedemptionHistoryListAdapter
        // The pagination listener is added here, after the view model exists, because it
        // dereferences viewModel on every scroll event.
        binding!!.pointHistoryRecyclerView.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL,
            ),
        )
        binding!!.pointHistoryRecyclerView.addOnScrollListener(
            PointRedemptionHistoryPaginationListener(this),
        )
    }

    internal fun handleViewState() {
        viewModel?.run {
            // distinctUntilChanged drops a state equal to the previous one, so repeats do not
            // redraw the views. Observing with viewLifecycleOwner ties the observer to the current
            // view rather than to the fragment.
            viewState.distinctUntilChanged().observe(
                viewLifecycleOwner,
                { this@PointRedemptionHistoryFragment.handleViewState(it) },
            )
        }
    }

    /**
     * The checks run in order: loading wins over everything, then an error, then a non-empty
     * history list. A finished state with neither an error nor items changes nothing.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> handleLoadingView()
            is ViewState.Loaded -> handlePointRedemptionHistoryListView(viewState.items, viewState.brandColorTheme)
            is ViewState.Error -> handleErrorView()
        }
    }

    internal fun handleLoadingView() {
        // The list's visibility is left as it was, so rows already shown stay visible beside the
        // progress bar while the next page loads.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.errorView.visibility = View.GONE
    }

    internal fun handleErrorView() {
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.VISIBLE
        binding!!.pointHistoryRecyclerView.visibility = View.GONE
        binding!!.errorView.setMessage(R.string.bst_fail_to_load_point_redemption_history)
    }

    internal fun handlePointRedemptionHistoryListView(
        pointRedemptionHistories: List<PointRedemptionHistoryItemViewState>,
        brandColorTheme: BrandColorTheme,
    ) {
        binding!!.progressBar.visibility = View.GONE

        // An empty list reuses the error view to show the empty-history message.
        if (pointRedemptionHistories.isEmpty()) {
            binding!!.errorView.visibility = View.VISIBLE
            binding!!.errorView.setMessage(R.string.bst_empty_campaign_point_redemption_history)
        } else {
            binding!!.errorView.visibility = View.GONE
            binding!!.pointHistoryRecyclerView.visibility = View.VISIBLE
            // toList hands the adapter its own list instance, so ListAdapter diffs it against the
            // previous submission instead of skipping it as the same list.
            pointRedemptionHistoryListAdapter.submitList(pointRedemptionHistories.toList())
            // The adapter reads this theme each time a row is bound, so rows bound earlier keep
            // their old colour until they are bound again.
            pointRedemptionHistoryListAdapter.brandColorTheme = brandColorTheme
        }
    }

    /**
     * Public entry point that forwards to the view model; it does nothing before the login check
     * has created one.
     */
    fun loadViewState() {
        viewModel?.loadViewState()
    }

    companion object {
        const val TAG = "PointRedemptionHistoryFragment"

        @JvmStatic
        fun newInstance(): PointRedemptionHistoryFragment = PointRedemptionHistoryFragment()
    }
}
