/*
 * Shows the user's reward entries (gifticons, tickets, coupons and, when enabled, external points)
 * either as full-width banner rows or as side-by-side buttons. onCreateView inflates the layout
 * and checks login asynchronously. Only on a logged-in result does it build the view model, attach
 * an observer to its view state, and request the rewards. Each view-state emission clears the list
 * and rebuilds it from counts and flags, choosing banners or buttons by isBannerStyle. onResume
 * asks for a reload, which is skipped until the view model exists.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.databinding.BstFragmentMyRewardsBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.RewardBanner
import com.zenvitec.booster.internal.feature.component.RewardBannerComponent
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

@UserScope
internal class MyRewardsFragment : Fragment() {
    companion object {
        const val TAG = "MyRewardsFragment"

        @JvmStatic
        fun newInstance(): MyRewardsFragment = MyRewardsFragment();
    }

    private var _binding: BstFragmentMyRewardsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so every add method must only run
     * after the view is inflated.
     */
    internal val binding get() = _binding!!
    /**
     * The login-check subscription is passed to a in onCreateView, and d is called on this object
     * in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * This must be injected before the login check emits true, because the subscribe callback
     * reads it at that moment to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: MyRewardsViewModelFactory
    /**
     * Assigned only inside the login callback, so it stays uninitialized for logged-out users and
     * for any calls that run before that callback.
     */
    internal lateinit var viewModel: MyRewardsViewModel

    /**
     * This isInitialized guard lets onResume and outside callers request a reload at any time.
     * Before login has been confirmed, the call is a silent no-op rather than an
     * uninitialized-property exception.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadReward()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the root to the fragment framework,
        // which adds the returned view itself.
        _binding = BstFragmentMyRewardsBinding.inflate(inflater, container, false)

        // The view model is only set up once the user is known to be logged in
        val disposable = BuzzBooster.isUserLoggedIn()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn ->
                if (isLoggedIn) {
                    BuzzBooster.userComponent?.inject(this)
                    // ViewModelProvider keyed on this fragment returns the same view model
                    // instance for the same owner, so the stored state is reused rather than
                    // rebuilt.
                    viewModel = ViewModelProvider(this, viewModelFactory).get(MyRewardsViewModel::class.java)
                    // The observer is attached before the first load is requested, so the state
                    // produced by that load reaches the list.
                    handleViewState()
                    loadViewState()
                }
            }, { })

        // Registering the subscription here ties its lifetime to the view, and onDestroyView acts
        // on it through disposables.
        disposables.add(disposable)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground so counts changed elsewhere, such as on the
        // gifticon screen, are fetched again.
        loadViewState()
    }

    internal fun handleViewState() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is not touched afterward. Each emission clears the list first, so repeated states
        // replace the entries rather than append. For example, banner style with external points
        // enabled yields four rows, while button style with them disabled yields three buttons.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.myRewardsList.removeAllViews()
            // In banner style the coupon row has a fixed description, so couponCount only appears
            // in button style.
            if (viewState.isBannerStyle) {
                addGifticonRewardBanner(viewState.gifticonCount)
                addTicketRewardBanner(viewState.ticketCount)
                addCouponRewardBanner()
                if (viewState.isExternalPointEnabled) {
                    addNaverPayPointRewardBanner()
                }
            } else {
                val brandColorTheme = viewState.brandColorTheme
                addGifticonRewardButton(viewState.gifticonCount.toString(), brandColorTheme)
                addTicketRewardButton(viewState.ticketCount.toString(), brandColorTheme)
                addCouponRewardButton(viewState.couponCount.toString(), brandColorTheme)
                if (viewState.isExternalPointEnabled) {
                    addExternalPointRewardButton(brandColorTheme)
                }
            }
        }
    }

    /**
     * Picks the description by count. For example, a count of 3 formats the more-than-zero string
     * with "3", while 0 or any negative count uses the zero string. A click here opens the
     * gifticon list directly and records no event, unlike the gifticon button's listener.
     */
    private fun addGifticonRewardBanner(count: Int) {
        val title = resources.getString(R.string.bst_gifticon_title)
        val description = if (count > 0) {
            resources.getString(R.string.bst_gifticon_description_more_than_zero, count.toString())
        } else {
            resources.getString(R.string.bst_gifticon_description_zero)
        }
        val component = RewardBannerComponent(title, description)
        val gifticonRewardBanner = RewardBanner(requireContext())
        gifticonRewardBanner.renderView(component)
        gifticonRewardBanner.setOnClickListener {
            GifticonListActivity.startActivity(requireContext())
        }
        // Each banner row fills the list's width and has a fixed height of 48 passed through
        // toPxInt.
        binding.myRewardsList.addView(
            gifticonRewardBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    private fun addTicketRewardBanner(count: Int) {
        val title = resources.getString(R.string.bst_ticket)
        val description = if (count > 0) {
            resources.getString(R.string.bst_ticket_description_more_than_zero, count.toString())
        } else {
            resources.getString(R.string.bst_ticket_description_zero)
        }
        val component = RewardBannerComponent(title, description)
        val ticketRewardBanner = RewardBanner(requireContext())
        ticketRewardBanner.renderView(component)
        ticketRewardBanner.setOnClickListener { }
        binding.myRewardsList.addView(
            ticketRewardBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    private fun addCouponRewardBanner() {
        val component = RewardBannerComponent(
            resources.getString(R.string.bst_coupon),
            resources.getString(R.string.bst_coupon_description)
        )
        val couponRewardBanner = RewardBanner(requireContext())
        couponRewardBanner.renderView(component)
        couponRewardBanner.setOnClickListener { }
        binding.myRewardsList.addView(
            couponRewardBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    /**
     * This banner is built with an icon and a description but no title. Its click opens the
     * exchange screen directly, without the click event that the matching button's listener
     * records.
     */
    private fun addNaverPayPointRewardBanner() {
        val component = RewardBannerComponent(
            icon = R.drawable.bst_ic_naverpay_point_badge,
            description = resources.getString(R.string.bst_naverpay_point_description)
        )
        val naverPayPointRewardBanner = RewardBanner(requireContext())
        naverPayPointRewardBanner.renderView(component)
        naverPayPointRewardBanner.setOnClickListener {
            ExternalPointExchangeActivity.startActivity(requireContext())
        }
        binding.myRewardsList.addView(
            naverPayPointRewardBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    /**
     * Width 0 with weight 1 makes every button take an equal share of the row's width, however
     * many buttons are added.
     */
    private fun addGifticonRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1.0f
        val component = RewardButtonComponent(
            resources.getString(R.string.bst_gifticon_title),
            description,
            R.drawable.bst_ic_gifticon
        )
        // Buttons after the first one are spaced from their neighbour
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(context)
        }
        val gifticonRewardButton = RewardButton(requireContext())
        // The listener receives the fragment rather than a context, so the context is only
        // resolved when the button is clicked.
        gifticonRewardButton.renderView(component, layoutParams, brandColorTheme, GifticonRewardActionListener(this))
        binding.myRewardsList.addView(gifticonRewardButton)
    }

    private fun addTicketRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1.0f
        val component = RewardButtonComponent(
            resources.getString(R.string.bst_ticket),
            description,
            R.drawable.bst_ic_ticket
        )
        // After the clear in handleViewState the gifticon button is child 0 and gets no margin. At
        // this point childCount is 1, so the ticket button gets the 8 margin, and so does every
        // later button.
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(context)
        }
        val ticketRewardButton = RewardButton(requireContext())
        ticketRewardButton.renderView(component, layoutParams, brandColorTheme, TicketRewardActionListener())
        binding.myRewardsList.addView(ticketRewardButton)
    }

    private fun addCouponRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1.0f
        val component = RewardButtonComponent(
            resources.getString(R.string.bst_coupon),
            description,
            R.drawable.bst_ic_coupon
        )
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(context)
        }
        val couponRewardButton = RewardButton(requireContext())
        couponRewardButton.renderView(component, layoutParams, brandColorTheme, CouponRewardActionListener())
        binding.myRewardsList.addView(couponRewardButton)
    }

    private fun addExternalPointRewardButton(brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1.0f
        // The description is empty because this entry has no count to show, unlike the other three
        // buttons.
        val component = RewardButtonComponent(
            resources.getString(R.string.bst_point_exchange),
            "",
            R.drawable.bst_ic_naverpay
        )
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(context)
        }
        val externalPointRewardButton = RewardButton(requireContext())
        externalPointRewardButton.renderView(
            component,
            layoutParams,
            brandColorTheme,
            ExternalPointRewardActionListener(this)
        )
        binding.myRewardsList.addView(externalPointRewardButton)
    }
}
