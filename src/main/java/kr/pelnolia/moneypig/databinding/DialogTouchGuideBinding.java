/*
 * Exposes the body text, the GIF card and its image, and the next button of the dialog_touch_guide
 * layout as final fields. Static factories produce an instance in two ways. The inflate overloads
 * create the views from R.layout.dialog_touch_guide, and the bind overloads wrap views already
 * inflated from that layout. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated forms. Those forms call into ViewDataBinding.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTouchGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final CardView gifCardView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final CardView nextButton;

  /**
   * Stores the four views in the order given; the caller must pass views from the same inflated
   * root.
   */
  public DialogTouchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, CardView gifCardView, ImageView gifImageView, CardView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.gifCardView = gifCardView;
    this.gifImageView = gifImageView;
    this.nextButton = nextButton;
  }

  @NonNull
  public static DialogTouchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, matching inflateInternal's null root and false flag in the overload
    // it reaches.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTouchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTouchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component is untyped here and goes straight to inflateInternal with this layout's id.
    return ViewDataBinding.<DialogTouchGuideBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_touch_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTouchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogTouchGuideBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_touch_guide, null, false, bindingComponent);
  }

  public static DialogTouchGuideBinding bind(@NonNull View view) {
    // Supplies the default component, so callers need not know whether one was configured.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTouchGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result to this type, which only fits a view tree built from dialog_touch_guide.
    return (DialogTouchGuideBinding)bind(bindingComponent, view, kr.pelnolia.moneypig.R.layout.dialog_touch_guide);
  }
}
