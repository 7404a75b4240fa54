/*
 * Typed access to the dialog_tutorial_dummy layout. The layout holds a Lottie animation view, an
 * ExoPlayer PlayerView, close controls, a countdown label, body text and two ConstraintLayouts.
 * One of the ConstraintLayouts is the layout's own root. Instances come from inflating
 * R.layout.dialog_tutorial_dummy or binding an existing tree from it. The component-less overloads
 * add DataBindingUtil's default component and pass to the deprecated forms, which call
 * ViewDataBinding. The eight final fields are filled in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class DialogTutorialDummyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adCloseButton;

  @NonNull
  public final ImageView adCloseImageView;

  @NonNull
  public final LottieAnimationView beforeAdLottieView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final ConstraintLayout dummyAdLayout;

  @NonNull
  public final PlayerView playerView;

  /**
   * The layout's root view, held as a named field. DialogTutorialDummyBindingImpl reads it from
   * slot 0 and uses it in place of a separate root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Saves all eight views after the parent call; rootView must be the same view as _root.
   */
  public DialogTutorialDummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adCloseButton, ImageView adCloseImageView,
      LottieAnimationView beforeAdLottieView, TextView bodyTextView, TextView countDownTextView,
      ConstraintLayout dummyAdLayout, PlayerView playerView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCloseButton = adCloseButton;
    this.adCloseImageView = adCloseImageView;
    this.beforeAdLottieView = beforeAdLottieView;
    this.bodyTextView = bodyTextView;
    this.countDownTextView = countDownTextView;
    this.dummyAdLayout = dummyAdLayout;
    this.playerView = playerView;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogTutorialDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, via the component overload with a null parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTutorialDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here, so only the deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal gets this layout's id, the parent, the attach flag and the component, and
    // builds the binding.
    return ViewDataBinding.<DialogTutorialDummyBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_tutorial_dummy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTutorialDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, giving a detached tree.
    return ViewDataBinding.<DialogTutorialDummyBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_tutorial_dummy, null, false, bindingComponent);
  }

  public static DialogTutorialDummyBinding bind(@NonNull View view) {
    // Uses the default component on DataBindingUtil for binding an existing tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialDummyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, so the view must be the root of a
    // dialog_tutorial_dummy tree.
    return (DialogTutorialDummyBinding)bind(bindingComponent, view, kr.pelnolia.moneypig.R.layout.dialog_tutorial_dummy);
  }
}
