/*
 * Binding for item_exchange.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type for item_exchange; the inflate and bind methods return it, and
 * its five views are set once in the constructor and never reassigned.
 */
public abstract class ItemExchangeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cashButton;
    /**
     * cashButton is a MaterialCardView, while overlayView is typed only as View, so code using it
     * has just the plain View methods.
     */
    @NonNull
    public final android.widget.TextView cashTitleTextView;
    @NonNull
    public final android.widget.TextView itemBodyTextView;
    @NonNull
    public final android.widget.ImageView itemImageView;
    @NonNull
    public final android.view.View overlayView;

    /**
     * Stores the five views in the order the arguments arrive; a subclass must pass them in this
     * order because cashTitleTextView and itemBodyTextView share a type and a swap would not fail
     * any cast.
     */
    public ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cashButton
        , android.widget.TextView cashTitleTextView
        , android.widget.TextView itemBodyTextView
        , android.widget.ImageView itemImageView
        , android.view.View overlayView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashButton = cashButton;
        this.cashTitleTextView = cashTitleTextView;
        this.itemBodyTextView = itemBodyTextView;
        this.itemImageView = itemImageView;
        this.overlayView = overlayView;
    }

    /**
     * Inflates item_exchange with the default component; with attachToRoot false, root supplies
     * only layout params and the caller adds the view.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates by layout id and builds the mapped binding; the cast relies on it
     * extending ItemExchangeBinding.
     */
    @Deprecated
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemExchangeBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_exchange, root, attachToRoot, component);
    }
    /**
     * No parent, so the root view has no layout params until it joins a container.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument overload with null root and attachToRoot false; component passes
     * through.
     */
    @Deprecated
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemExchangeBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_exchange, null, false, component);
    }
    /**
     * Binds a view that is already inflated, which must be the root of an item_exchange tree.
     */
    public static ItemExchangeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The item_exchange layout id tells the library which binding to build for view; nothing is
     * inflated.
     */
    @Deprecated
    public static ItemExchangeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemExchangeBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_exchange);
    }
}
