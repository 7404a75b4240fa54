/*
 * Binding for layout_benefit_native_ad.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a layout with no views reached by id and no variables, so beyond the root
 * it adds only factory methods. Each one returns the binding that data binding builds for
 * layout_benefit_native_ad, cast to this type.
 */
public abstract class LayoutBenefitNativeAdBinding extends ViewDataBinding {

    // views


    public LayoutBenefitNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount

        ) {
        // Only the local field count goes up, since there are no view fields to assign.
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static LayoutBenefitNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBenefitNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and builds its binding in one step. The view is attached
        // only when attachToRoot is true.
        return (LayoutBenefitNativeAdBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.layout_benefit_native_ad, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBenefitNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBenefitNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root's layout_ attributes have no parent to
        // resolve against until the caller adds the view.
        return (LayoutBenefitNativeAdBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.layout_benefit_native_ad, null, false, component);
    }
    public static LayoutBenefitNativeAdBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBenefitNativeAdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to build for the view.
        return (LayoutBenefitNativeAdBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.layout_benefit_native_ad);
    }
}
