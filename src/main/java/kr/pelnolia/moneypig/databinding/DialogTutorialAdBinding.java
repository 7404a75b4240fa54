/*
 * Gives typed access to the dialog_tutorial_ad layout's views. These are a body text, a
 * call-to-action card with its label, a dot RecyclerView and a ViewPager2. The instance comes from
 * inflating R.layout.dialog_tutorial_ad or from binding a tree already made from it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms. Those
 * forms call ViewDataBinding's inflateInternal or bind. The five view fields are final and are set
 * only in the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class DialogTutorialAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final CardView ctaButton;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final RecyclerView dotRecyclerView;

  @NonNull
  public final ViewPager2 tutorialViewPager;

  /**
   * Saves the five views after the parent constructor has taken the component, root and field
   * count.
   */
  public DialogTutorialAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, CardView ctaButton, TextView ctaTextView,
      RecyclerView dotRecyclerView, ViewPager2 tutorialViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.ctaTextView = ctaTextView;
    this.dotRecyclerView = dotRecyclerView;
    this.tutorialViewPager = tutorialViewPager;
  }

  @NonNull
  public static DialogTutorialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload, which passes a null root and
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTutorialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Loads R.layout.dialog_tutorial_ad through inflateInternal and returns the binding it creates
    // for that layout.
    return ViewDataBinding.<DialogTutorialAdBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_tutorial_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTutorialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<DialogTutorialAdBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_tutorial_ad, null, false, bindingComponent);
  }

  public static DialogTutorialAdBinding bind(@NonNull View view) {
    // Delegates with the default component, keeping the component choice in one place.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view tree made from dialog_tutorial_ad, whose id is passed along.
    return (DialogTutorialAdBinding)bind(bindingComponent, view, kr.pelnolia.moneypig.R.layout.dialog_tutorial_ad);
  }
}
