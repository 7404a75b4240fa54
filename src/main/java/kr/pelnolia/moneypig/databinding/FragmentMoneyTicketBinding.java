/*
 * Declares typed references to the views of the fragment_money_ticket layout and two bindable
 * models, plus static factories that inflate or bind that layout. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_money_ticket. The object they
 * return is a subclass that implements the abstract setters. Views arrive through the constructor
 * already resolved, so the fields are final and set once.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import kr.pelnolia.moneypig.R;
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel;
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel;

/**
 * Abstract so that the subclass supplies setActivityViewModel and setViewModel with its own
 * dirty-flag handling; callers hold this type.
 */
public abstract class FragmentMoneyTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView ctaButton;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final LottieAnimationView mainLottieView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final View shineView;

  @NonNull
  public final View shineView2;

  @NonNull
  public final ImageView ticketImageView;

  @NonNull
  public final TextView totalMoneyTextView;

  @NonNull
  public final View totalTicketButton;

  @NonNull
  public final View winnerButton;

  @NonNull
  public final CardView winnerCardView;

  @NonNull
  public final RecyclerView winnerHeadRecyclerView;

  /**
   * Written only through the subclass setter. Assigning the field directly would skip the rebind
   * request that setter makes.
   */
  @Bindable
  protected MoneyTicketActivityViewModel mActivityViewModel;

  /**
   * Holds the fragment-level model; the subclass setter only stores it.
   */
  @Bindable
  protected MoneyTicketFragmentViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names and must match the casts in the
   * subclass constructor. _localFieldCount sizes the parent's table of observed fields.
   */
  public FragmentMoneyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, CardView ctaButton,
      TextView ctaTextView, LottieAnimationView mainLottieView, ConstraintLayout moneyLayout,
      ImageView moreImageView, LinearLayout progressView, View shineView, View shineView2,
      ImageView ticketImageView, TextView totalMoneyTextView, View totalTicketButton,
      View winnerButton, CardView winnerCardView, RecyclerView winnerHeadRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.ctaButton = ctaButton;
    this.ctaTextView = ctaTextView;
    this.mainLottieView = mainLottieView;
    this.moneyLayout = moneyLayout;
    this.moreImageView = moreImageView;
    this.progressView = progressView;
    this.shineView = shineView;
    this.shineView2 = shineView2;
    this.ticketImageView = ticketImageView;
    this.totalMoneyTextView = totalMoneyTextView;
    this.totalTicketButton = totalTicketButton;
    this.winnerButton = winnerButton;
    this.winnerCardView = winnerCardView;
    this.winnerHeadRecyclerView = winnerHeadRecyclerView;
  }

  @Nullable
  public MoneyTicketActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setActivityViewModel(@Nullable MoneyTicketActivityViewModel activityViewModel);

  @Nullable
  public MoneyTicketFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MoneyTicketFragmentViewModel viewModel);

  @NonNull
  public static FragmentMoneyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding. root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMoneyTicketBinding>inflateInternal(inflater, R.layout.fragment_money_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyTicketBinding>inflateInternal(inflater, R.layout.fragment_money_ticket, null, false, component);
  }

  /**
   * For a view already inflated from fragment_money_ticket, such as a fragment's existing root.
   */
  public static FragmentMoneyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentMoneyTicketBinding)bind(component, view, R.layout.fragment_money_ticket);
  }
}
