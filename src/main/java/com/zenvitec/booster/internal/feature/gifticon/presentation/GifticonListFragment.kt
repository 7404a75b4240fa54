/*
 * Shows the current user's gifticons in a RecyclerView and lets the user publish Idle ones. Once a
 * login check succeeds, it creates GifticonViewModel, attaches the adapter, observes the view
 * state and starts a fetch. Loading shows a progress bar, Loaded fills the adapter or shows an
 * empty message, and Error shows a toast. Tapping an Idle item calls publish, and its result
 * returns through the same view state.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@UserScope
internal class GifticonListFragment : Fragment() {

    private var _binding: BstFragmentGifticonListBinding? = null
    /**
     * Non-null accessor for _binding. It throws if read before onCreateView or after onDestroyView.
     */
    internal val binding: BstFragmentGifticonListBinding get() = _binding!!
    private var _adapter: GifticonListAdapter? = null
    internal val adapter: GifticonListAdapter get() = _adapter!!
    /**
     * Holds the login-check subscription so onDestroy can cancel it.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var viewModelFactory: GifticonViewModelFactory

    internal lateinit var viewModel: GifticonViewModel

    companion object {
        /**
         * Tag for GifticonListFragment.
         */
        const val TAG = "GifticonListFragment"

        @JvmStatic
        fun newInstance(): GifticonListFragment {
            return GifticonListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // The callback reads viewModel only when invoked. Clicks can only arrive after the adapter
        // is attached, and that happens after viewModel is assigned, so the lateinit is set by
        // then.
        _adapter = GifticonListAdapter(onClickIdleItem = { gifticon ->
            viewModel.publish(gifticon.id)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstFragmentGifticonListBinding.inflate(
            inflater,
            container,
            false,
        )

        // Nothing is shown unless the user is logged in. The check runs on the io scheduler, and
        // its result is handled on the main thread, where views may be touched.
        BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn ->
                if (isLoggedIn) {
                    BuzzBooster.userComponent?.inject(this)
                    // The view model is scoped to this fragment, so its last state survives while
                    // the fragment does.
                    viewModel = ViewModelProvider(this, viewModelFactory)[GifticonViewModel::class.java]
                    binding.gifticonRecyclerView.adapter = adapter
                    handleViewState()
                    viewModel.fetch()
                }
            }, {
                // a failed login check leaves the list as it is
            }).also {
                compositeDisposable.add(it)
            }

        return binding.root
    }

    internal fun handleViewState() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            clearPreviousViewState()
            when (viewState) {
                is GifticonViewModel.ViewState.Loading -> showLoadingView()
                is GifticonViewModel.ViewState.Loaded ->
                    updateGifticonList(viewState.gifticons, viewState.brandColorTheme)
                is GifticonViewModel.ViewState.Error -> showErrorView(R.string.bst_gifticon_error)
            }
        }
    }

    /**
     * Runs before every state, so the progress bar and the empty message from an earlier state
     * never linger.
     */
    private fun clearPreviousViewState() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    internal fun showErrorView(messageResId: Int) {
        // Errors are reported only by a toast. The list keeps whatever rows it showed before.
        Toast.makeText(requireActivity(), messageResId, Toast.LENGTH_SHORT).show()
    }

    private fun updateGifticonList(gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme) {
        // An empty list shows the message but is still submitted, so rows from an earlier load are
        // cleared.
        if (gifticons.isEmpty()) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(R.string.bst_empty_gifticons)
        }
        // toList gives the adapter its own copy, so the list it diffs against cannot change
        // afterwards.
        adapter.submitList(gifticons.toList(), brandColorTheme)
    }

    override fun onDestroyView() {
        // Cancels a login check still in flight for this view; the next onCreateView starts a new
        // one.
        compositeDisposable.clear()
        binding.gifticonRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels a login check still in flight, so its callback cannot touch views after
        // destruction.
        compositeDisposable.dispose()
        _binding = null
        _adapter = null
        super.onDestroy()
    }
}
