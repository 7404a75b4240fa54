/*
 * Binding for activity_setting_lab.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the two views of activity_setting_lab: the full-screen row layout and its
 * switch. Instances come from the static inflate and bind methods, which cast to this type.
 */
public abstract class ActivitySettingLabBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fullScreenLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat fullScreenSwitch;

    /**
     * The two view arguments must arrive in this order, layout then switch. The Impl passes them
     * from binding slots 1 and 2 in that same order.
     */
    public ActivitySettingLabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fullScreenLayout
        , androidx.appcompat.widget.SwitchCompat fullScreenSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenLayout = fullScreenLayout;
        this.fullScreenSwitch = fullScreenSwitch;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only
     * supplies layout parameters and the view stays detached.
     */
    @NonNull
    public static ActivitySettingLabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if activity_setting_lab does not resolve to an
        // ActivitySettingLabBinding.
        return (ActivitySettingLabBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_setting_lab, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static ActivitySettingLabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Ignores no arguments except that the root is fixed to null and attachToRoot to false.
        return (ActivitySettingLabBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_setting_lab, null, false, component);
    }
    public static ActivitySettingLabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingLabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySettingLabBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.activity_setting_lab);
    }
}
