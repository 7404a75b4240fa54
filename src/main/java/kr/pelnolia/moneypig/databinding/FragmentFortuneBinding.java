/*
 * Declares typed handles for the views of the fortune screen's layout and a slot for its
 * FortuneFragmentViewModel. It also provides static entry points that inflate that layout or
 * attach to an already inflated view. The constructor only stores the references it receives.
 * FragmentFortuneBindingImpl locates the views, passes them in and implements setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_fortune, using
 * DataBindingUtil's default component unless one is passed.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.R;
import kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel;

public abstract class FragmentFortuneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final MaterialCardView adCardView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText birthEditText;

  @NonNull
  public final View birthLine;

  @NonNull
  public final TextView birthTitleTextView;

  @NonNull
  public final View blankLayout;

  @NonNull
  public final CardView femaleButton;

  @NonNull
  public final TextView femaleTextView;

  /**
   * This is the only view whose state FragmentFortuneBindingImpl changes from the view model: its
   * visibility follows the fortune-ad-loading LiveData.
   */
  @NonNull
  public final CardView fortuneAdLoadingButton;

  @NonNull
  public final CardView fortuneButton;

  @NonNull
  public final ImageView fortuneImageView;

  @NonNull
  public final CardView fortuneLayout;

  @NonNull
  public final TextView fortuneTextView;

  @NonNull
  public final TextView fortuneTitleTextView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView lottoImageView;

  @NonNull
  public final CardView lottoLayout;

  @NonNull
  public final RecyclerView lottoNumberRecyclerView;

  @NonNull
  public final CardView maleButton;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ConstraintLayout verticalLineLayout;

  /**
   * Holds the model passed to setViewModel; it is null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected FortuneFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register; FragmentFortuneBindingImpl passes 1. Many parameters share a type, so
   * swapping two TextViews or CardViews in a caller still compiles but wires the wrong views.
   */
  public FragmentFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, MaterialCardView adCardView, FrameLayout adViewContainer,
      ImageView backButton, EditText birthEditText, View birthLine, TextView birthTitleTextView,
      View blankLayout, CardView femaleButton, TextView femaleTextView,
      CardView fortuneAdLoadingButton, CardView fortuneButton, ImageView fortuneImageView,
      CardView fortuneLayout, TextView fortuneTextView, TextView fortuneTitleTextView,
      LinearLayout imageLayout, ConstraintLayout inputLayout, ImageView loadingImageView,
      ImageView lottoImageView, CardView lottoLayout, RecyclerView lottoNumberRecyclerView,
      CardView maleButton, TextView maleTextView, EditText nameEditText, View nameLine,
      TextView nameTitleTextView, TextView noticeTextView, LinearLayout progressLayout,
      NestedScrollView scrollView, LinearLayout shareButton, ConstraintLayout textLayout,
      ConstraintLayout verticalLineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.adCardView = adCardView;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.birthEditText = birthEditText;
    this.birthLine = birthLine;
    this.birthTitleTextView = birthTitleTextView;
    this.blankLayout = blankLayout;
    this.femaleButton = femaleButton;
    this.femaleTextView = femaleTextView;
    this.fortuneAdLoadingButton = fortuneAdLoadingButton;
    this.fortuneButton = fortuneButton;
    this.fortuneImageView = fortuneImageView;
    this.fortuneLayout = fortuneLayout;
    this.fortuneTextView = fortuneTextView;
    this.fortuneTitleTextView = fortuneTitleTextView;
    this.imageLayout = imageLayout;
    this.inputLayout = inputLayout;
    this.loadingImageView = loadingImageView;
    this.lottoImageView = lottoImageView;
    this.lottoLayout = lottoLayout;
    this.lottoNumberRecyclerView = lottoNumberRecyclerView;
    this.maleButton = maleButton;
    this.maleTextView = maleTextView;
    this.nameEditText = nameEditText;
    this.nameLine = nameLine;
    this.nameTitleTextView = nameTitleTextView;
    this.noticeTextView = noticeTextView;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.textLayout = textLayout;
    this.verticalLineLayout = verticalLineLayout;
  }

  /**
   * An implementation must store the model in mViewModel, mark its bindings dirty and request a
   * rebind, as FragmentFortuneBindingImpl does.
   */
  public abstract void setViewModel(@Nullable FortuneFragmentViewModel viewModel);

  @Nullable
  public FortuneFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fortune and returns its binding typed as
    // FragmentFortuneBinding.
    return ViewDataBinding.<FragmentFortuneBinding>inflateInternal(inflater, R.layout.fragment_fortune, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFortuneBinding>inflateInternal(inflater, R.layout.fragment_fortune, null, false, component);
  }

  public static FragmentFortuneBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_fortune layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and layout id is cast to this type before being returned.
    return (FragmentFortuneBinding)bind(component, view, R.layout.fragment_fortune);
  }
}
