/*
 * Holds typed references to the test-lab screen's views and offers static bind and inflate entry
 * points that return them. The constructor only stores views it is given; a subclass finds them
 * and passes them in parameter order, so that order and the subclass's argument order must match
 * or views land in the wrong fields or the subclass's casts fail. Every bind and inflate overload
 * funnels into ViewDataBinding's bind or inflateInternal with the activity_test_lab layout and
 * casts the result to this type.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class ActivityTestLabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView batteryButton;

  @NonNull
  public final TextView chargeButton1;

  @NonNull
  public final TextView chargeButton2;

  @NonNull
  public final TextView chargeButton3;

  @NonNull
  public final ConstraintLayout copyButton;

  @NonNull
  public final TextView cycleButton;

  @NonNull
  public final TextView eventButton;

  @NonNull
  public final TextView fcmTextView;

  @NonNull
  public final TextView huvleButton;

  @NonNull
  public final LinearLayout huvleLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView overlayDrawButton;

  @NonNull
  public final ConstraintLayout pinnedLayout;

  @NonNull
  public final TextView pinnedMessageTextView;

  @NonNull
  public final SwitchCompat pinnedSwitch;

  @NonNull
  public final TextView pinnedTitleTextView;

  @NonNull
  public final EditText pushAction;

  @NonNull
  public final EditText pushBody;

  @NonNull
  public final TextView pushButton;

  @NonNull
  public final ConstraintLayout pushLayout;

  @NonNull
  public final EditText pushTitle;

  @NonNull
  public final TextView tokenTextView;

  @NonNull
  public final TextView userDeleteButton;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityTestLabBindingImpl passes 0 because its onFieldChange never reacts to any field.
   */
  public ActivityTestLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, TextView batteryButton,
      TextView chargeButton1, TextView chargeButton2, TextView chargeButton3,
      ConstraintLayout copyButton, TextView cycleButton, TextView eventButton,
      TextView fcmTextView, TextView huvleButton, LinearLayout huvleLayout, ImageView imageView,
      TextView overlayDrawButton, ConstraintLayout pinnedLayout, TextView pinnedMessageTextView,
      SwitchCompat pinnedSwitch, TextView pinnedTitleTextView, EditText pushAction,
      EditText pushBody, TextView pushButton, ConstraintLayout pushLayout, EditText pushTitle,
      TextView tokenTextView, TextView userDeleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.batteryButton = batteryButton;
    this.chargeButton1 = chargeButton1;
    this.chargeButton2 = chargeButton2;
    this.chargeButton3 = chargeButton3;
    this.copyButton = copyButton;
    this.cycleButton = cycleButton;
    this.eventButton = eventButton;
    this.fcmTextView = fcmTextView;
    this.huvleButton = huvleButton;
    this.huvleLayout = huvleLayout;
    this.imageView = imageView;
    this.overlayDrawButton = overlayDrawButton;
    this.pinnedLayout = pinnedLayout;
    this.pinnedMessageTextView = pinnedMessageTextView;
    this.pinnedSwitch = pinnedSwitch;
    this.pinnedTitleTextView = pinnedTitleTextView;
    this.pushAction = pushAction;
    this.pushBody = pushBody;
    this.pushButton = pushButton;
    this.pushLayout = pushLayout;
    this.pushTitle = pushTitle;
    this.tokenTextView = tokenTextView;
    this.userDeleteButton = userDeleteButton;
  }

  /**
   * Binds an already inflated view using the default binding component; the view must come from
   * the activity_test_lab layout for the cast below to yield this type.
   */
  public static ActivityTestLabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestLabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast, so the layout id must resolve to an ActivityTestLabBinding
    // subclass.
    return (ActivityTestLabBinding)bind(component, view, AppResources.layout.activity_test_lab);
  }

  @Deprecated
  @NonNull
  public static ActivityTestLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTestLabBinding)inflateInternal(inflater, AppResources.layout.activity_test_lab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the caller attaches
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout_* attributes on the layout's root element are ignored, as
    // LayoutInflater does without a container.
    return (ActivityTestLabBinding)inflateInternal(inflater, AppResources.layout.activity_test_lab, null, false, component);
  }
}
