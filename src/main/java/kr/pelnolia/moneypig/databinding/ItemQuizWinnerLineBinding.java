/*
 * Gives typed access to item_quiz_winner_line through five views: two images and three text
 * fields. It also offers static factories that inflate the layout or bind to an existing root
 * view. The short overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those give ViewDataBinding the layout id, which returns a binding with the
 * views already resolved.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemQuizWinnerLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView prizeTextView;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Parameters follow alphabetical field order, with moreImageView first. Two ImageView and three
   * TextView parameters share types, so a swapped argument would still compile.
   */
  public ItemQuizWinnerLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreImageView, TextView nameTextView, TextView prizeTextView,
      ImageView rankImageView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImageView = moreImageView;
    this.nameTextView = nameTextView;
    this.prizeTextView = prizeTextView;
    this.rankImageView = rankImageView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static ItemQuizWinnerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuizWinnerLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the result and the XML root layout
    // parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizWinnerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizWinnerLineBinding>inflateInternal(inflater, AppResources.layout.item_quiz_winner_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuizWinnerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are ignored by LayoutInflater.
    return ViewDataBinding.<ItemQuizWinnerLineBinding>inflateInternal(inflater, AppResources.layout.item_quiz_winner_line, null, false, component);
  }

  public static ItemQuizWinnerLineBinding bind(@NonNull View view) {
    // Binds views that are already inflated without creating new ones, which suits reused list
    // rows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizWinnerLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an item_quiz_winner_line layout.
    return (ItemQuizWinnerLineBinding)bind(component, view, AppResources.layout.item_quiz_winner_line);
  }
}
