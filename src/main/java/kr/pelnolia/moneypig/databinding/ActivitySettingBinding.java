/*
 * Binding for activity_setting.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views of activity_setting. The static inflate and bind methods below are
 * the entry points and cast the runtime's result to this type.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

    /**
     * Receives the container view already found by id. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload. The
     * inflated view is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_setting and casts the result. A mismatched binding type throws
        // ClassCastException.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_setting, root, attachToRoot, component);
    }
    /**
     * Never attaches and has no parent, so the caller places getRoot() into a hierarchy itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null root and false, whatever component is given.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.activity_setting);
    }
}
