/*
 * Binding for item_event_header.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type for item_event_header; the inflate and bind methods return it,
 * and its two image views are fixed when the constructor runs.
 */
public abstract class ItemEventHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView headerImageView;
    @NonNull
    public final android.widget.ImageView qrImageView;

    /**
     * Stores headerImageView and qrImageView in that order, matching the arguments
     * ItemEventHeaderBindingImpl passes; _localFieldCount sizes ViewDataBinding's observed-field
     * table, and the Impl passes zero.
     */
    public ItemEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerImageView
        , android.widget.ImageView qrImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImageView = headerImageView;
        this.qrImageView = qrImageView;
    }

    /**
     * Inflates item_event_header with the default component; root with attachToRoot false only
     * lends layout params, leaving the caller to add the view.
     */
    @NonNull
    public static ItemEventHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.inflateInternal inflates by layout id and builds the mapped binding, which
     * must extend this type for the cast to succeed.
     */
    @Deprecated
    @NonNull
    public static ItemEventHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEventHeaderBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_event_header, root, attachToRoot, component);
    }
    /**
     * Without a parent, the root view lacks layout params until added to a container.
     */
    @NonNull
    public static ItemEventHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as passing root null and attachToRoot false; component is forwarded as given.
     */
    @Deprecated
    @NonNull
    public static ItemEventHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemEventHeaderBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_event_header, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of an item_event_header tree.
     */
    public static ItemEventHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id decides which binding is built for view; no inflation happens.
     */
    @Deprecated
    public static ItemEventHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemEventHeaderBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_event_header);
    }
}
