/*
 * Holds typed references to every view of the benefit home screen: an action bar, a money summary
 * with a total, two ad containers, a loading image, and five card groups that each pair a
 * MaterialCardView with a CardView button, an ImageView and title and body TextViews. The class
 * only stores what it is handed; a subclass locates the 32 views, passes them through the long
 * constructor, and implements setActivityViewModel. Static inflate and bind methods are the entry
 * points, all resolving against the fragment_benefit_home layout, with the shorter overloads
 * filling in DataBindingUtil's default component.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.MainActivityViewModel;

public abstract class FragmentBenefitHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  /**
   * Both ad holders are plain FrameLayouts of the same type; nothing in this class adds children
   * to them, so code that fills them must tell them apart by field name.
   */
  @NonNull
  public final FrameLayout adViewBannerContainer;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * The card groups share one five-field pattern (body text, button, card, image, title) and
   * differ only in their name prefix.
   */
  @NonNull
  public final TextView coupangBodyTextView;

  @NonNull
  public final CardView coupangButton;

  @NonNull
  public final MaterialCardView coupangCardView;

  @NonNull
  public final ImageView coupangImageView;

  @NonNull
  public final TextView coupangTitleTextView;

  @NonNull
  public final TextView exchangeBodyTextView;

  @NonNull
  public final CardView exchangeButton;

  @NonNull
  public final MaterialCardView exchangeCardView;

  @NonNull
  public final ImageView exchangeImageView;

  @NonNull
  public final TextView exchangeTitleTextView;

  @NonNull
  public final TextView fortuneBodyTextView;

  @NonNull
  public final CardView fortuneButton;

  @NonNull
  public final MaterialCardView fortuneCardView;

  @NonNull
  public final ImageView fortuneImageView;

  @NonNull
  public final TextView fortuneTitleTextView;

  @NonNull
  public final TextView inviteBodyTextView;

  @NonNull
  public final CardView inviteButton;

  @NonNull
  public final MaterialCardView inviteCardView;

  @NonNull
  public final ImageView inviteImageView;

  @NonNull
  public final TextView inviteTitleTextView;

  /**
   * A plain ImageView; nothing in this class shows, hides or animates it.
   */
  @NonNull
  public final ImageView loadingImageView;

  /**
   * moneyLayout is the container for the money summary; totalMoneyTextView, further down, is a
   * separate field and is not reached through it here.
   */
  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView moneyTicketBodyTextView;

  @NonNull
  public final CardView moneyTicketButton;

  @NonNull
  public final MaterialCardView moneyTicketCardView;

  @NonNull
  public final ImageView moneyTicketImageView;

  @NonNull
  public final TextView moneyTicketTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalMoneyTextView;

  @Bindable
  protected MainActivityViewModel mActivityViewModel;

  /**
   * Arguments are taken in this exact order. Of the 32 views, 12 are TextViews and 5 each are
   * CardViews, MaterialCardViews and ImageViews, so swapping two same-typed arguments still
   * compiles and binds the wrong view.
   */
  public FragmentBenefitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, FrameLayout adViewBannerContainer,
      FrameLayout adViewContainer, TextView coupangBodyTextView, CardView coupangButton,
      MaterialCardView coupangCardView, ImageView coupangImageView, TextView coupangTitleTextView,
      TextView exchangeBodyTextView, CardView exchangeButton, MaterialCardView exchangeCardView,
      ImageView exchangeImageView, TextView exchangeTitleTextView, TextView fortuneBodyTextView,
      CardView fortuneButton, MaterialCardView fortuneCardView, ImageView fortuneImageView,
      TextView fortuneTitleTextView, TextView inviteBodyTextView, CardView inviteButton,
      MaterialCardView inviteCardView, ImageView inviteImageView, TextView inviteTitleTextView,
      ImageView loadingImageView, ConstraintLayout moneyLayout, TextView moneyTicketBodyTextView,
      CardView moneyTicketButton, MaterialCardView moneyTicketCardView,
      ImageView moneyTicketImageView, TextView moneyTicketTitleTextView, TextView titleTextView,
      TextView totalMoneyTextView) {
    // _localFieldCount is handed straight to ViewDataBinding, which sizes the observed-field slots
    // a subclass can use.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.adViewBannerContainer = adViewBannerContainer;
    this.adViewContainer = adViewContainer;
    this.coupangBodyTextView = coupangBodyTextView;
    this.coupangButton = coupangButton;
    this.coupangCardView = coupangCardView;
    this.coupangImageView = coupangImageView;
    this.coupangTitleTextView = coupangTitleTextView;
    this.exchangeBodyTextView = exchangeBodyTextView;
    this.exchangeButton = exchangeButton;
    this.exchangeCardView = exchangeCardView;
    this.exchangeImageView = exchangeImageView;
    this.exchangeTitleTextView = exchangeTitleTextView;
    this.fortuneBodyTextView = fortuneBodyTextView;
    this.fortuneButton = fortuneButton;
    this.fortuneCardView = fortuneCardView;
    this.fortuneImageView = fortuneImageView;
    this.fortuneTitleTextView = fortuneTitleTextView;
    this.inviteBodyTextView = inviteBodyTextView;
    this.inviteButton = inviteButton;
    this.inviteCardView = inviteCardView;
    this.inviteImageView = inviteImageView;
    this.inviteTitleTextView = inviteTitleTextView;
    this.loadingImageView = loadingImageView;
    this.moneyLayout = moneyLayout;
    this.moneyTicketBodyTextView = moneyTicketBodyTextView;
    this.moneyTicketButton = moneyTicketButton;
    this.moneyTicketCardView = moneyTicketCardView;
    this.moneyTicketImageView = moneyTicketImageView;
    this.moneyTicketTitleTextView = moneyTicketTitleTextView;
    this.titleTextView = titleTextView;
    this.totalMoneyTextView = totalMoneyTextView;
  }

  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    // Null until setActivityViewModel has run.
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentBenefitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the view is neither attached nor given
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The single-argument overload routes here with the default component, so this deprecated
    // method is its real inflation path.
    return ViewDataBinding.<FragmentBenefitHomeBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.fragment_benefit_home, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBenefitHomeBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.fragment_benefit_home, root, attachToRoot, bindingComponent);
  }

  public static FragmentBenefitHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_benefit_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build; the cast depends on the view
    // having come from this layout.
    return (FragmentBenefitHomeBinding)bind(bindingComponent, view, kr.pelnolia.moneypig.AppResources.layout.fragment_benefit_home);
  }
}
