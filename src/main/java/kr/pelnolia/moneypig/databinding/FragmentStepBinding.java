/*
 * Holds typed, non-null references to the views of the fragment_step layout and offers the static
 * entry points that create a binding for it. Every inflate overload without a component argument
 * fetches DataBindingUtil's default component and passes it to an overload that takes one. That
 * overload hands the layout id to inflateInternal, and the bind overloads do the same through
 * ViewDataBinding's bind. The view fields are final and set once by the constructor, which an
 * implementing subclass calls with views it has already looked up.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.AppResources;

public abstract class FragmentStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adfitBannerContainer;

  @NonNull
  public final CardView commentButton;

  @NonNull
  public final TextView commentButtonTextView;

  @NonNull
  public final LottieAnimationView confettiLottieView1;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView stepVoiceRecyclerView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields, and
   * each view argument is stored in the field of the same name.
   */
  public FragmentStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adfitBannerContainer, CardView commentButton, TextView commentButtonTextView,
      LottieAnimationView confettiLottieView1, LinearLayout leftLayout, LinearLayout rightLayout,
      RecyclerView stepVoiceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adfitBannerContainer = adfitBannerContainer;
    this.commentButton = commentButton;
    this.commentButtonTextView = commentButtonTextView;
    this.confettiLottieView1 = confettiLottieView1;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.stepVoiceRecyclerView = stepVoiceRecyclerView;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, AppResources.layout.fragment_step, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToParent is false, so the inflated root comes back detached and no
    // layout params from a container are applied.
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, AppResources.layout.fragment_step, null, false, component);
  }

  public static FragmentStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves to ViewDataBinding's protected static bind, which looks up a binding for
    // the fragment_step layout id; the cast narrows its ViewDataBinding result.
    return (FragmentStepBinding)bind(component, view, AppResources.layout.fragment_step);
  }
}
