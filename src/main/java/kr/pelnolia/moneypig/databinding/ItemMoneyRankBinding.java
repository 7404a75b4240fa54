/*
 * Gives typed access to the item_money_rank layout through twelve views: text fields, images, two
 * LinearLayouts and an inner ConstraintLayout, each kept as a final public field. Static factories
 * either inflate the layout or bind to an existing root view. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. The concrete subclass finds the views and passes them to the constructor
 * in the order declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemMoneyRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView medalImageView;

  @NonNull
  public final TextView moneyTextView;

  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView rankTextView;

  /**
   * Despite its name, this is a child ConstraintLayout and not the layout's root. The root is a
   * LinearLayout held by the implementing class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters follow alphabetical field order. Because many share the TextView or ImageView type,
   * swapping two of them would still compile but would attach the wrong views.
   */
  public ItemMoneyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTextView, TextView commentTextView, ImageView editButton,
      ImageView medalImageView, TextView moneyTextView, LinearLayout moreView,
      TextView nameTextView, TextView percentTextView, ImageView profileImageView,
      LinearLayout rankLayout, TextView rankTextView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTextView = codeTextView;
    this.commentTextView = commentTextView;
    this.editButton = editButton;
    this.medalImageView = medalImageView;
    this.moneyTextView = moneyTextView;
    this.moreView = moreView;
    this.nameTextView = nameTextView;
    this.percentTextView = percentTextView;
    this.profileImageView = profileImageView;
    this.rankLayout = rankLayout;
    this.rankTextView = rankTextView;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemMoneyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters to the new view, and it becomes the view's parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its XML root layout parameters are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyRankBinding>inflateInternal(inflater, AppResources.layout.item_money_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Callers get the same detached, parentless result as the one-argument overload, but with an
    // explicit component instead of the default.
    return ViewDataBinding.<ItemMoneyRankBinding>inflateInternal(inflater, AppResources.layout.item_money_rank, null, false, component);
  }

  public static ItemMoneyRankBinding bind(@NonNull View view) {
    // Used on a view that is already inflated, for example a recycled list row, so no new views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only on the root view of an item_money_rank layout.
    return (ItemMoneyRankBinding)bind(component, view, AppResources.layout.item_money_rank);
  }
}
