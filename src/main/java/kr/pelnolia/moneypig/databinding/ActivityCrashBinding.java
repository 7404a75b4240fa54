/*
 * Typed holder for the activity_crash layout that exposes chatButton, a MaterialCardView, and
 * restartButton, a CardView. Unlike the other layouts here, its root has no public field. The
 * inflate overloads use LayoutInflater, the bind overloads use an existing tree, and all of them
 * resolve through R.layout.activity_crash, using DataBindingUtil's default component when none is
 * passed.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.R;

public abstract class ActivityCrashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView chatButton;

  @NonNull
  public final CardView restartButton;

  /**
   * Takes the views in the order chatButton, then restartButton; a subclass must pass the views it
   * found in the same order.
   */
  public ActivityCrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView chatButton, CardView restartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatButton = chatButton;
    this.restartButton = restartButton;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, null, false, component);
  }

  public static ActivityCrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_crash tree.
    return (ActivityCrashBinding)bind(component, view, R.layout.activity_crash);
  }
}
