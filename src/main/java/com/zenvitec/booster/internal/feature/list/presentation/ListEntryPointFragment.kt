/*
 * Shows the user's list entry points in a fragment, driven by the view state of
 * ListEntryPointViewModel. onCreateView injects dependencies from the user component, builds the
 * adapter and view model, and observes the state. onResume then asks the view model to load, so
 * the list refreshes each time the fragment returns to the foreground. Each state first hides the
 * progress bar and error view, then shows the view it needs or submits the entries to the adapter.
 * Row clicks navigate through ActivityNavigator, and both clicks and binds are tracked with
 * UserEventTracker.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.inappmessage.ui.MessageFieldLookup
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import javax.inject.Inject

@UserScope
internal class ListEntryPointFragment : Fragment() {
    companion object {
        const val TAG = "CampaignListFragment"

        @JvmStatic
        fun newInstance(): ListEntryPointFragment {
            return ListEntryPointFragment()
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private lateinit var binding: BstFragmentCampaignListBinding
    private var adapter: ListEntryPointAdapter? = null

    private var viewModel: ListEntryPointViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)
        // Injection happens only when a user component exists. Without one, the lateinit fields
        // stay unset, which is why the branch below checks the same component before using them.
        BuzzBooster.userComponent?.inject(this)

        // In the else branch, viewModel and adapter stay null, so the calls in onResume and in the
        // list update are skipped.
        if (BuzzBooster.userComponent != null) {
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            )[ListEntryPointViewModel::class.java]

            adapter = ListEntryPointAdapter(
                imageLoader,
                onClickItemListener,
                onBindItemListener
            )
            binding.campaignRecyclerView.adapter = adapter
            binding.campaignRecyclerView.layoutManager = LinearLayoutManager(context)

            // distinctUntilChanged keeps a repeated equal state from resetting the views. The
            // observer is tied to the view lifecycle, so it stops when the view is destroyed.
            viewModel!!.viewState
                .distinctUntilChanged()
                .observe(this.viewLifecycleOwner) { viewState ->
                    clearPreviousViewState()
                    // Success only submits the list, because clearing has already hidden the
                    // progress bar and the error view.
                    when (viewState) {
                        is ListEntryPointViewModel.CampaignViewState.Loading -> showLoadingView()
                        is ListEntryPointViewModel.CampaignViewState.Loaded -> updateListEntryPointView(viewState.listEntryPoints)
                        is ListEntryPointViewModel.CampaignViewState.Error -> showErrorMessage(viewState.messageResId)
                    }
                }
        } else {
            // Without a user component, only the login-needed message is shown and nothing is
            // loaded.
            showErrorMessage(R.string.bst_login_needed)
        }
        return binding.root
    }

    override fun onDestroy() {
        // Drops the adapter reference when the fragment is destroyed. The adapter holds this
        // fragment's listeners only weakly.
        adapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reloads the list. Does nothing when
        // no view model was created.
        viewModel?.loadCampaigns()
    }

    internal fun clearPreviousViewState() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    internal fun showLoadingView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    internal fun updateListEntryPointView(listEntryPoints: List<ListEntryPoint>) {
        adapter?.submitList(listEntryPoints)
    }

    internal fun showErrorMessage(messageId: Int) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setMessage(messageId)
    }

    private val onClickItemListener: ListEntryPointAdapter.OnClickItemListener = object:
        ListEntryPointAdapter.OnClickItemListener {
        override fun onClickItem(
            campaignId: String ,
            deeplink: String,
            destination: String
        ) {
            // A new navigator is built from the current context on each click. requireContext
            // throws if the fragment is no longer attached.
            val navigator = ActivityNavigator(requireContext())
            val lookup = MessageFieldLookup(
                deeplink = deeplink,
                campaignId = campaignId,
                destination = destination,
                variant = 2,
            )
            navigator.navigate(
                requireContext(),
                lookup
            )

            // Tracks the click after navigation, recording the target the navigator resolves from
            // the same lookup.
            UserEventTracker.track(
                UserEventType.CAMPAIGN_LIST_ITEM_CLICK, mapOf(
                    UserEventValueKey.TARGET to navigator.getTarget(lookup)
                )
            )
        }
    }

    private val onBindItemListener: ListEntryPointAdapter.OnBindItemListener = object: ListEntryPointAdapter.OnBindItemListener{
        override fun onBindItem(
            campaignId: String,
            deeplink: String,
            destination: String
        ) {
            // Builds the same lookup a click would, so the show event records the same target a
            // tap would open.
            val navigator = ActivityNavigator(requireContext())

            UserEventTracker.track(
                UserEventType.CAMPAIGN_LIST_ITEM_SHOW, mapOf(
                    UserEventValueKey.TARGET to navigator.getTarget(
                        MessageFieldLookup(
                            deeplink = deeplink,
                            campaignId = campaignId,
                            destination = destination,
                            variant = 3,
                        )
                    )
                )
            )
        }
    }
}
