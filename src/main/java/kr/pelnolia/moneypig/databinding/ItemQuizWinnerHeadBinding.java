/*
 * Gives typed access to item_quiz_winner_head through six views: a title LinearLayout, a rank
 * image and four text fields. Static factories either inflate the layout or bind a view that
 * already exists. Every short overload substitutes DataBindingUtil.getDefaultComponent() and ends
 * in a deprecated overload that hands the layout id to ViewDataBinding. Because the fields are
 * final, a binding stays tied to the views it was built with.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemQuizWinnerHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView prizeTextView;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Views arrive in alphabetical field order. Four parameters share the TextView type, so the
   * order is not checked by the compiler and must match exactly.
   */
  public ItemQuizWinnerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView, TextView nameTextView, TextView prizeTextView,
      ImageView rankImageView, TextView timeTextView, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.prizeTextView = prizeTextView;
    this.rankImageView = rankImageView;
    this.timeTextView = timeTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ItemQuizWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only when attachToRoot is true is the inflated view added to root; otherwise root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuizWinnerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose root layout parameters are not applied, because no parent is
    // given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizWinnerHeadBinding>inflateInternal(inflater, AppResources.layout.item_quiz_winner_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuizWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument may be null, and it is passed through unchanged to ViewDataBinding.
    return ViewDataBinding.<ItemQuizWinnerHeadBinding>inflateInternal(inflater, AppResources.layout.item_quiz_winner_head, null, false, component);
  }

  public static ItemQuizWinnerHeadBinding bind(@NonNull View view) {
    // Reuses views that are already inflated, so nothing new is created and only the lookups are
    // done.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizWinnerHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only on the root of an item_quiz_winner_head layout.
    return (ItemQuizWinnerHeadBinding)bind(component, view, AppResources.layout.item_quiz_winner_head);
  }
}
