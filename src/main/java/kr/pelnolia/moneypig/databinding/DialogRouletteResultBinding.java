/*
 * Holds typed references to the views of the dialog_roulette_result layout and to two bindable
 * view models, and offers static factories that either inflate that layout or wrap an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, so the base class builds the matching concrete subclass. The two
 * setters are abstract, which lets that subclass mark the affected views as stale when a view
 * model is set. Callers create the binding first and then set the view models; the getters return
 * only what was last set, or null before that.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import kr.pelnolia.moneypig.MainActivityViewModel;
import kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel;

public abstract class DialogRouletteResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView coinImageView;

  @NonNull
  public final CardView completeButton;

  @NonNull
  public final TextView completeTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView lengthTextView;

  @NonNull
  public final CardView loadingButton;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView resultBodyTextView;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultTitleTextView;

  @NonNull
  public final CardView winnerButton;

  @NonNull
  public final LinearLayout winnerLayout;

  @NonNull
  public final TextView winnerPriceTitleTextView;

  @Bindable
  protected MainActivityViewModel mActivityViewModel;

  /**
   * Same rules as mActivityViewModel: written only by the subclass setter and null until
   * setViewModel is called.
   */
  @Bindable
  protected RouletteResultDialogViewModel mViewModel;

  /**
   * The caller passes views it has already located and cast. The third argument tells the base
   * class how many observable slots will be watched; the subclass shown passes 2, one for each
   * LiveData flag it observes.
   */
  public DialogRouletteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView coinImageView, CardView completeButton,
      TextView completeTextView, TextView errorTextView, TextView lengthTextView,
      CardView loadingButton, EditText messageEditText, LinearLayout progressView,
      TextView resultBodyTextView, ConstraintLayout resultLayout, TextView resultTitleTextView,
      CardView winnerButton, LinearLayout winnerLayout, TextView winnerPriceTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.coinImageView = coinImageView;
    this.completeButton = completeButton;
    this.completeTextView = completeTextView;
    this.errorTextView = errorTextView;
    this.lengthTextView = lengthTextView;
    this.loadingButton = loadingButton;
    this.messageEditText = messageEditText;
    this.progressView = progressView;
    this.resultBodyTextView = resultBodyTextView;
    this.resultLayout = resultLayout;
    this.resultTitleTextView = resultTitleTextView;
    this.winnerButton = winnerButton;
    this.winnerLayout = winnerLayout;
    this.winnerPriceTitleTextView = winnerPriceTitleTextView;
  }

  /**
   * Abstract so the implementation can store the value, flag the views that depend on it as dirty
   * and request a rebind in one step.
   */
  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

  public abstract void setViewModel(@Nullable RouletteResultDialogViewModel viewModel);

  /**
   * Returns null until a view model has been set; the bound visibilities treat that case as a
   * false flag.
   */
  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @Nullable
  public RouletteResultDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated dialog root is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogRouletteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which is handed to
   * inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static DialogRouletteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRouletteResultBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_roulette_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static DialogRouletteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRouletteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRouletteResultBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_roulette_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogRouletteResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRouletteResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is given this layout's id, so it creates this binding
    // type for the view.
    return (DialogRouletteResultBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_roulette_result);
  }
}
