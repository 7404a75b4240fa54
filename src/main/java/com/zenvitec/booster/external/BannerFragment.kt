/*
 * Shows a horizontally paged banner carousel driven by a BannerViewModel. onCreateView injects
 * dependencies, wires the RecyclerView and observes viewState (through BannerStateObserver, which
 * also tells the listener) and currentShownBannerPosition. A Success state goes to
 * updateBannerListView, which fills the adapter, jumps to a middle position
 * that matches the shown banner, and schedules an auto-swipe. BannerScrollListener keeps that
 * cycle going and reads the internal fields autoSwipeJob, binding, bannerListAdapter and
 * viewModel. If BuzzBooster.userComponent is null, nothing is wired: the listener gets onError and
 * the root is hidden.
 */
package com.zenvitec.booster.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.booster.banner.BannerStateObserver
import app.inappmessage.ui.MessageFieldLookup
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentBannerBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@UserScope
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class BannerFragment : Fragment() {
    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var viewModelFactory: BannerViewModelFactory
    /**
     * Built in onCreateView and cleared in onDestroy; its list maps adapter positions back to
     * banner indices here and in BannerScrollListener.
     */
    internal var bannerListAdapter: BannerListAdapter? = null
    /**
     * Cleared in onDestroyView; autoSwipeTo reads it with a safe call because its delayed job can
     * outlive the view.
     */
    internal var binding: BstFragmentBannerBinding? = null
    /**
     * Set only through newInstance; it must be assigned before onCreateView to reach the view
     * model.
     */
    internal var listener: BannerFragmentListener? = null
    /**
     * The pending delayed scroll; it is cancelled before each reschedule in updateBannerListView
     * and on every scroll state change.
     */
    internal var autoSwipeJob: Job? = null
    /**
     * Kept so that a later Success state can remove the previous listener instead of stacking
     * another one.
     */
    private var bannerScrollListener: BannerScrollListener? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * One MessageFieldLookup feeds both calls: the click is tracked with the target it resolves,
     * and then the same lookup is navigated to.
     */
    private val bannerClickListener: BannerListAdapter.BannerClickListener = object : BannerListAdapter.BannerClickListener {
        override fun onClick(campaignId: String, deeplink: String, destination: String) {
            val activityNavigator = ActivityNavigator(requireContext())
            val messageFieldLookup = MessageFieldLookup(deeplink, campaignId, destination, 0)
            UserEventTracker.track(
                UserEventType.BENEFIT_BANNER_ITEM_CLICK,
                mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(messageFieldLookup))
            )
            activityNavigator.navigate(requireContext(), messageFieldLookup)
        }
    }

    /**
     * Initialized only on the userComponent branch of onCreateView, which is why reload checks
     * isInitialized.
     */
    internal lateinit var viewModel: BannerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BstFragmentBannerBinding.inflate(inflater, container, false)
        // This must run before imageLoader and viewModelFactory are read. When userComponent is
        // null they stay uninitialized, and the fallback branch below never touches them.
        BuzzBooster.userComponent?.inject(this)

        BuzzBooster.userComponent?.let {
            // The activity is preferred so the view model outlives this fragment and can be shared
            // within that activity; requireActivity throws IllegalStateException when the fragment
            // is detached.
            val viewModelStoreOwner: ViewModelStoreOwner = try {
                requireActivity()
            } catch (exception: IllegalStateException) {
                // Falls back to the fragment itself when it is not attached to an activity
                this@BannerFragment
            }

            viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)
                .get(BannerViewModel::class.java)

            // A listener assigned after this point never reaches the view model.
            listener?.let { viewModel.listener = it }

            // Makes each fling settle on a single banner.
            PagerSnapHelper().let { snapHelper ->
                snapHelper.attachToRecyclerView(binding!!.bannerRecyclerView)
            }

            bannerListAdapter = BannerListAdapter(imageLoader)
            binding!!.bannerRecyclerView.adapter = bannerListAdapter

            binding!!.bannerRecyclerView.layoutManager =
                LinearLayoutManager(
                    binding!!.bannerRecyclerView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

            // distinctUntilChanged skips repeated equal states, so an identical Success does not
            // reset the scroll position or the auto-swipe. BannerStateObserver shows each state
            // and tells the listener.
            val bannerStateObserver = BannerStateObserver(this)
            viewModel.viewState.distinctUntilChanged()
                .observe(viewLifecycleOwner) { bannerStateObserver(it) }

            viewModel.currentShownBannerPosition.distinctUntilChanged()
                .observe(viewLifecycleOwner) {
                    // A null position is ignored here; updateBannerListView treats it as 0
                    // instead.
                    if (it == null) {
                        return@observe
                    }
                    // Uses the adapter's list size as the total; if the adapter has no list yet,
                    // the text is left as it is.
                    bannerListAdapter?.list?.let { list ->
                        updateBannerIndexTextView(it, list.size)
                    }
                }

            return binding!!.root
        } ?: run {
            // NOTE: BuzzBooster initialize 되지 않고 들어올 경우.
            listener?.onError()
            // Hides the whole banner area but still returns the root, because onCreateView must
            // return a View.
            binding!!.root.isVisible = false
            return binding!!.root
        }
    }

    /**
     * Waits autoSwipeInterval milliseconds, then smooth-scrolls to position. The resulting scroll
     * state changes reach BannerScrollListener, which schedules the next step.
     */
    internal fun autoSwipeTo(position: Int, autoSwipeInterval: Long) {
        autoSwipeJob = lifecycleScope.launch {
            delay(autoSwipeInterval)
            // lifecycleScope follows the fragment, not its view, so the binding may already be
            // null when the delay ends.
            binding?.bannerRecyclerView?.smoothScrollToPosition(position)
        }
    }

    private fun cancelPreviousAutoSwipe() {
        autoSwipeJob?.cancel()
    }

    /**
     * Error, loading and success each set all four views' visibility, so whichever state arrives
     * last fully decides what is shown.
     */
    internal fun showErrorView(messageResId: Int) {
        binding!!.bannerRecyclerView.visibility = View.GONE
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.VISIBLE
        binding!!.bannerIndexCardView.visibility = View.GONE
        binding!!.errorView.setMessage(messageResId)
    }

    internal fun showLoadingView() {
        binding!!.bannerRecyclerView.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.errorView.visibility = View.GONE
        binding!!.bannerIndexCardView.visibility = View.GONE
    }

    /**
     * position is 0-based; for example, position 2 of 5 passes 3 and 5 to the format string.
     */
    private fun updateBannerIndexTextView(position: Int, size: Int) {
        binding!!.bannerIndexTextView.text = getString(R.string.bst_banner_position, position + 1, size)
    }

    internal fun updateBannerListView(list: List<Banner>, autoSwipeInterval: Long) {
        binding!!.bannerRecyclerView.visibility = View.VISIBLE
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.GONE
        // An empty list hides the whole root and leaves the adapter, the auto-swipe and the scroll
        // listener untouched.
        if (list.isEmpty()) {
            binding!!.root.visibility = View.GONE
            return
        }
        binding!!.root.visibility = View.VISIBLE
        // The index card is shown only when there is more than one banner.
        binding!!.bannerIndexCardView.visibility = if (list.size == 1) View.GONE else View.VISIBLE

        // Keeps the banner that was last shown; before any banner has been reported, it starts at
        // the first one.
        val currentPosition = viewModel.currentShownBannerPosition.value ?: 0
        binding!!.bannerIndexTextView.text =
            getString(R.string.bst_banner_position, currentPosition + 1, list.size)

        bannerListAdapter?.let { adapter ->
            adapter.list = list
            adapter.notifyDataSetChanged()
            adapter.setBannerClickListener(bannerClickListener)
            // Drops a swipe that was scheduled for the old list before scheduling one for the new
            // list.
            cancelPreviousAutoSwipe()
            // Start near the middle of the looping list, aligned to the currently shown banner
            val startPosition = adapter.itemCount / 2 - adapter.itemCount / 2 % list.size + currentPosition
            binding!!.bannerRecyclerView.scrollToPosition(startPosition)
            // Schedules the first swipe to the next item; later swipes come from
            // BannerScrollListener.
            autoSwipeTo(startPosition + 1, autoSwipeInterval)
        }

        // Without this, each Success would add another listener, and each would overwrite
        // autoSwipeJob, leaving earlier jobs uncancellable.
        bannerScrollListener?.let { binding!!.bannerRecyclerView.removeOnScrollListener(it) }
        val scrollListener = BannerScrollListener(this, autoSwipeInterval)
        binding!!.bannerRecyclerView.addOnScrollListener(scrollListener)
        bannerScrollListener = scrollListener
    }

    /**
     * Releases the adapter and the disposables, which live as long as the fragment rather than its
     * view.
     */
    override fun onDestroy() {
        bannerListAdapter = null
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the old view hierarchy; the next onCreateView inflates a new binding.
        binding = null
    }

    companion object {
        const val TAG = "BannerFragment"

        @JvmStatic
        fun newInstance(listener: BannerFragmentListener): BannerFragment {
            return BannerFragment().also { it.listener = listener }
        }
    }

    /**
     * Does nothing if onCreateView has not run or took the uninitialized branch.
     */
    internal fun reload() {
        if (::viewModel.isInitialized) {
            viewModel.loadBanners()
        }
    }
}
