/*
 * Holds the three views of the dialog_test_login layout, a password field and two text-view
 * buttons, and provides factories that inflate that layout or bind an existing view of it. No
 * variables are declared, so button handling and reading the password are left to the code that
 * holds the binding. Every factory passes the same layout id to ViewDataBinding so the matching
 * subclass is built.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTestLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final EditText passwordEditText;

  /**
   * Receives the three views already located and cast; the shown subclass passes 0 observed
   * fields.
   */
  public DialogTestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView okButton, EditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.passwordEditText = passwordEditText;
  }

  /**
   * Uses the default component; attachToRoot decides whether the dialog root is added to root.
   */
  @NonNull
  public static DialogTestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTestLoginBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_test_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout_ attributes are not applied at inflation time.
   */
  @NonNull
  public static DialogTestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTestLoginBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_test_login, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_test_login view instead of inflating a new one.
   */
  public static DialogTestLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTestLoginBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_test_login);
  }
}
