/*
 * Typed view holder for dialog_event_upload: it exposes the content edit text, character counter,
 * divider, image card, progress view, title, upload button and image. It also carries two bindable
 * variables, an EventActivityViewModel and an EventUploadDialogViewModel. Their setters are
 * abstract, so the concrete subclass decides how a new value marks the binding dirty and schedules
 * a rebind; the getters here just read the protected fields back. Static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and pass the layout id
 * to ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.event.EventActivityViewModel;
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel;

public abstract class DialogEventUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final View grayLine;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView uploadButton;

  @NonNull
  public final ImageView uploadImageView;

  @Bindable
  protected EventActivityViewModel mActivityViewModel;

  /**
   * Written only through setViewModel; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected EventUploadDialogViewModel mViewModel;

  public DialogEventUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEditText, TextView countTextView, View grayLine, CardView imageCardView,
      LinearLayout progressView, TextView titleTextView, CardView uploadButton,
      ImageView uploadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.countTextView = countTextView;
    this.grayLine = grayLine;
    this.imageCardView = imageCardView;
    this.progressView = progressView;
    this.titleTextView = titleTextView;
    this.uploadButton = uploadButton;
    this.uploadImageView = uploadImageView;
  }

  /**
   * Implementations must store the value in mActivityViewModel, because getActivityViewModel reads
   * that field rather than asking the subclass.
   */
  public abstract void setActivityViewModel(@Nullable EventActivityViewModel activityViewModel);

  @Nullable
  public EventActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Implementations must store the value in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable EventUploadDialogViewModel viewModel);

  @Nullable
  public EventUploadDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEventUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the inflated
    // layout is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventUploadBinding>inflateInternal(inflater, AppResources.layout.dialog_event_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches binding.getRoot()
    // itself.
    return ViewDataBinding.<DialogEventUploadBinding>inflateInternal(inflater, AppResources.layout.dialog_event_upload, null, false, component);
  }

  public static DialogEventUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of dialog_event_upload, since the binding type is chosen
    // from that layout id.
    return (DialogEventUploadBinding)bind(component, view, AppResources.layout.dialog_event_upload);
  }
}
