/*
 * Declares the view holder for the activity_quiz layout, exposing the fragment container and a
 * progress view and holding the QuizActivityViewModel that the subclass reacts to. Static
 * factories inflate or bind the layout with the default component. setActivityViewModel is left
 * abstract so the subclass can mark the binding dirty and request a rebind whenever the model is
 * replaced.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel;

public abstract class ActivityQuizBinding extends ViewDataBinding {
  @Bindable
  protected QuizActivityViewModel mActivityViewModel;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout progressView;

  /**
   * Views arrive already found and cast; _localFieldCount is the number of observed slots.
   */
  public ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.progressView = progressView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to any container.
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, AppResources.layout.activity_quiz, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, AppResources.layout.activity_quiz, root, attachToRoot, component);
  }

  public static ActivityQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_quiz.
    return (ActivityQuizBinding)bind(component, view, AppResources.layout.activity_quiz);
  }

  @Nullable
  public QuizActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed.
   */
  public abstract void setActivityViewModel(@Nullable QuizActivityViewModel activityViewModel);
}
