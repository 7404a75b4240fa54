/*
 * Exposes the one view of the custom_toast layout: the message text. Every static bind or inflate
 * variant ends in ViewDataBinding.bind or inflateInternal with AppResources.layout.custom_toast;
 * the library builds CustomToastBindingImpl, which passes the located view here.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

/**
 * Holds the message view of custom_toast as a public field; callers reach an instance through the
 * static bind and inflate methods rather than constructing it directly.
 */
public abstract class CustomToastBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found by id, and final, so it
     * refers to the same TextView for the whole life of the binding.
     */
    @NonNull
    public final TextView toastTextView;

    /**
     * _localFieldCount is the number of observable fields the library tracks for this binding; the
     * subclass passes 0.
     */
    public CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView toastTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastTextView = toastTextView;
    }

    /**
     * Passes DataBindingUtil's default component, so any component installed there applies to this
     * binding.
     */
    public static CustomToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that is already inflated instead of creating a new one; the custom_toast
     * layout id tells the library which binding to build.
     */
    @Deprecated
    public static CustomToastBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomToastBinding)bind(component, view, AppResources.layout.custom_toast);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true the inflated view
     * is also added to root.
     */
    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return (CustomToastBinding)inflateInternal(inflater, AppResources.layout.custom_toast, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root view is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CustomToastBinding)inflateInternal(inflater, AppResources.layout.custom_toast, null, false, component);
    }
}
