/*
 * Gives typed access to the eight views of the dialog_step_comment layout, including a
 * LottieAnimationView, and creates instances by inflating that layout or binding an existing view
 * of it. It declares no bindable variables, so the binding only locates views; text, clicks and
 * animation are handled by whatever code holds it. Every static factory funnels into
 * ViewDataBinding.inflateInternal or bind with the single layout id, which picks the concrete
 * subclass.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogStepCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView completeButton;

  @NonNull
  public final TextView completeTextView;

  @NonNull
  public final LottieAnimationView confettiLottieView1;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView lengthTextView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * The views arrive already found and cast by the subclass. The shown subclass passes a local
   * field count of 0 because nothing in this layout is observed.
   */
  public DialogStepCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CardView completeButton, TextView completeTextView,
      LottieAnimationView confettiLottieView1, TextView errorTextView, TextView lengthTextView,
      EditText messageEditText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.completeButton = completeButton;
    this.completeTextView = completeTextView;
    this.confettiLottieView1 = confettiLottieView1;
    this.errorTextView = errorTextView;
    this.lengthTextView = lengthTextView;
    this.messageEditText = messageEditText;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static DialogStepCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component and hands it to inflateInternal along with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static DialogStepCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStepCommentBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_step_comment, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not turned into LayoutParams at
   * inflation time.
   */
  @NonNull
  public static DialogStepCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStepCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStepCommentBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_step_comment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_step_comment.
   */
  public static DialogStepCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStepCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind receives this layout's id and builds the matching
    // binding for it.
    return (DialogStepCommentBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_step_comment);
  }
}
