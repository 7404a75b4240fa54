/*
 * Exposes the six views of fragment_setting_name and a bindable viewModel of type
 * SettingNameFragmentViewModel. The static factories inflate or bind that layout and cast the
 * result to this type. setViewModel is abstract, so a subclass stores the model, marks it dirty
 * and schedules a rebind, while getViewModel only returns the stored field. The model is null
 * until a caller sets it after creating the binding.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingNameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionBarLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView completeButton;
    @NonNull
    public final android.widget.EditText nicknameEditText;
    /**
     * The subclass shows or hides this view from the model's isLoading value. The other views have
     * no expression.
     */
    @NonNull
    public final android.widget.LinearLayout progressView;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Bindable
    protected kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel mViewModel;

    /**
     * The argument order in the subclass's super call must follow this parameter order.
     * completeButton and titleTextView share the TextView type, so swapping them would compile
     * without error.
     */
    public FragmentSettingNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBarLayout
        , android.widget.ImageView backButton
        , android.widget.TextView completeButton
        , android.widget.EditText nicknameEditText
        , android.widget.LinearLayout progressView
        , android.widget.TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        this.backButton = backButton;
        this.completeButton = completeButton;
        this.nicknameEditText = nicknameEditText;
        this.progressView = progressView;
        this.titleTextView = titleTextView;
    }

    @NonNull
   public static FragmentSettingNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentSettingNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding and casts the result; with attachToRoot
        // false, root only supplies layout parameters.
        return (FragmentSettingNameBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.fragment_setting_name, root, attachToRoot, component);
    }
    @NonNull
   public static FragmentSettingNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentSettingNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the view is returned unattached.
        return (FragmentSettingNameBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.fragment_setting_name, null, false, component);
    }
   public static FragmentSettingNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
   public static FragmentSettingNameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_setting_name instead of building a
        // new one.
        return (FragmentSettingNameBinding)ViewDataBinding.bind(component, view, kr.pelnolia.moneypig.R.layout.fragment_setting_name);
    }

    /**
     * Implementations must store the model and request a rebind so that views depending on it are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel viewModel);
    @Nullable
    public kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
