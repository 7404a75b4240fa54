/*
 * Shows the current point balance, building its view model only after an asynchronous login check
 * reports true (PointFragmentLoginObserver). That result reveals the layout and starts observing
 * view state, and the view model makes the first load; signing out hides the layout. Later loads
 * come from onResume or from a host calling loadViewState. Each state either hides the whole root
 * or fills in the amount, unit and description.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks.PointFragmentLoginObserver
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
internal class PointFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: BstPointFragmentBinding? = null
    internal val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: PointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Created in onCreate, so one container outlives view recreations; its subscriptions are
     * cleared in onDestroyView and it is disposed in onDestroy.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Stays null until the login check reports true, so loadViewState and observeViewState do
     * nothing before that or for a logged-out user.
     */
    internal var viewModel: PointViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BstPointFragmentBinding.inflate(inflater, container, false)

        // The login state (now, then each change) is read on the io scheduler and delivered on
        // the main thread, so the view model and views are only touched there.
        compositeDisposable.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ PointFragmentLoginObserver(this)(it) }, { })
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // If the login result has not arrived yet, this does nothing because viewModel is still
        // null.
        loadViewState()
    }

    fun loadViewState() {
        viewModel?.loadViewState()
    }

    internal fun initView() {
        binding.pointLayout.visibility = View.VISIBLE
        // The history shortcut is shown unless the arguments disable it
        if (arguments?.getBoolean("EnableGoToHistoryView") ?: true) {
            binding.goToHistoryImageView.visibility = View.VISIBLE
        }
    }

    internal fun observeViewState() {
        viewModel?.viewState?.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    internal fun handleViewState(viewState: PointViewModel.ViewState) {
        if (viewState is PointViewModel.ViewState.NoPointViewState) {
            // Hides the entire fragment root, not just pointLayout; a later PointLoadedViewState
            // makes it visible again.
            binding.root.visibility = View.GONE
        } else if (viewState is PointViewModel.ViewState.PointLoadedViewState) {
            val point = viewState.point
            binding.pointAmountTextView.text = point.amount.toString()
            binding.pointUnitTextView.text = point.unit
            binding.root.visibility = View.VISIBLE
            binding.descriptionTextView.text = point.description
        }
    }

    companion object {
        const val TAG = "PointFragment"

        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean): PointFragment {
            return PointFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("EnableGoToHistoryView", enableGoToHistoryView)
                }
            }
        }
    }
}
