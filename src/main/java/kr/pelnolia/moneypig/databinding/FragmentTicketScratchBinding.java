/*
 * Defines the binding type for the ticket scratch screen: thirty non-null view references, two
 * bindable view model slots and static factories for the fragment_ticket_scratch layout. The
 * constructor stores each view once. It leaves the view model fields unset, so they stay null
 * until something stores into them, and the getters return them directly. Inflate overloads
 * without a component fetch DataBindingUtil's default component and delegate to those that take
 * one, which hand the layout id to inflateInternal. bind works the same way through
 * ViewDataBinding's bind.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel;
import kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel;
import kr.pelnolia.moneypig.ui.setting.test.ScratchView;

public abstract class FragmentTicketScratchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView coin123LottieView;

  @NonNull
  public final ImageView coinAnimationImageView;

  @NonNull
  public final FrameLayout coinContainer;

  @NonNull
  public final LottieAnimationView confettiLottieView;

  @NonNull
  public final CardView ctaButton;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView medalImageView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final TextView prizeBodyTextView;

  @NonNull
  public final CardView prizeCardView;

  @NonNull
  public final TextView prizeTextView;

  @NonNull
  public final LinearLayout prizeTitleLayout;

  @NonNull
  public final TextView prizeTitleTextView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final MaterialCardView resultCardView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final MaterialCardView scratchCardView;

  /**
   * scratchShineView, shineView, shineView2 and winnerButton are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View scratchShineView;

  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final View shineView;

  @NonNull
  public final View shineView2;

  @NonNull
  public final TextView totalMoneyTextView;

  @NonNull
  public final View winnerButton;

  @NonNull
  public final CardView winnerCardView;

  @NonNull
  public final RecyclerView winnerHeadRecyclerView;

  @Bindable
  protected MoneyTicketActivityViewModel mActivityViewModel;

  /**
   * Second bindable slot, read by getViewModel and independent of mActivityViewModel.
   */
  @Bindable
  protected TicketScratchFragmentViewModel mViewModel;

  /**
   * The thirty view parameters are stored into fields of the same name, and _localFieldCount goes
   * to ViewDataBinding as the number of observed local fields.
   */
  public FragmentTicketScratchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBarLayout, FrameLayout adViewContainer,
      ImageView backButton, LottieAnimationView coin123LottieView, ImageView coinAnimationImageView,
      FrameLayout coinContainer, LottieAnimationView confettiLottieView, CardView ctaButton,
      TextView ctaTextView, ImageView loadingImageView, ImageView medalImageView,
      ConstraintLayout moneyLayout, ImageView moreImageView, TextView prizeBodyTextView,
      CardView prizeCardView, TextView prizeTextView, LinearLayout prizeTitleLayout,
      TextView prizeTitleTextView, LinearLayout progressView, MaterialCardView resultCardView,
      RecyclerView resultRecyclerView, MaterialCardView scratchCardView, View scratchShineView,
      ScratchView scratchView, View shineView, View shineView2, TextView totalMoneyTextView,
      View winnerButton, CardView winnerCardView, RecyclerView winnerHeadRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.coin123LottieView = coin123LottieView;
    this.coinAnimationImageView = coinAnimationImageView;
    this.coinContainer = coinContainer;
    this.confettiLottieView = confettiLottieView;
    this.ctaButton = ctaButton;
    this.ctaTextView = ctaTextView;
    this.loadingImageView = loadingImageView;
    this.medalImageView = medalImageView;
    this.moneyLayout = moneyLayout;
    this.moreImageView = moreImageView;
    this.prizeBodyTextView = prizeBodyTextView;
    this.prizeCardView = prizeCardView;
    this.prizeTextView = prizeTextView;
    this.prizeTitleLayout = prizeTitleLayout;
    this.prizeTitleTextView = prizeTitleTextView;
    this.progressView = progressView;
    this.resultCardView = resultCardView;
    this.resultRecyclerView = resultRecyclerView;
    this.scratchCardView = scratchCardView;
    this.scratchShineView = scratchShineView;
    this.scratchView = scratchView;
    this.shineView = shineView;
    this.shineView2 = shineView2;
    this.totalMoneyTextView = totalMoneyTextView;
    this.winnerButton = winnerButton;
    this.winnerCardView = winnerCardView;
    this.winnerHeadRecyclerView = winnerHeadRecyclerView;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and whether a rebind
   * follows; null is allowed.
   */
  public abstract void setActivityViewModel(@Nullable MoneyTicketActivityViewModel activityViewModel);

  public abstract void setViewModel(@Nullable TicketScratchFragmentViewModel viewModel);

  /**
   * Returns the field as is, so the result is null until a value has been stored.
   */
  @Nullable
  public MoneyTicketActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @Nullable
  public TicketScratchFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached, since the two-argument overload passes a null parent and false.
   */
  @NonNull
  public static FragmentTicketScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; the binding returned is for the
   * same root either way.
   */
  @NonNull
  public static FragmentTicketScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object; inflateInternal receives it together with the
   * fragment_ticket_scratch layout id and does both the inflation and the binding lookup.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketScratchBinding>inflateInternal(inflater, AppResources.layout.fragment_ticket_scratch, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTicketScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketScratchBinding>inflateInternal(inflater, AppResources.layout.fragment_ticket_scratch, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentTicketScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketScratchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the fragment_ticket_scratch layout id to
    // this type.
    return (FragmentTicketScratchBinding)bind(component, view, AppResources.layout.fragment_ticket_scratch);
  }
}
