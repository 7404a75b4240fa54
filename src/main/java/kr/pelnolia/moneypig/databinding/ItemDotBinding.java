/*
 * Binding for item_dot.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type, returned by every inflate and bind method here; handleCardView
 * is its one view, set in the constructor and never reassigned.
 */
public abstract class ItemDotBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView handleCardView;

    /**
     * Stores the card it is given; _localFieldCount goes to ViewDataBinding to size its
     * observed-field table, and ItemDotBindingImpl passes zero.
     */
    public ItemDotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView handleCardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handleCardView = handleCardView;
    }

    /**
     * Inflates item_dot with the default component; with attachToRoot false, root only supplies
     * layout params and the caller adds the root view.
     */
    @NonNull
    public static ItemDotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.inflateInternal inflates by layout id and builds the mapped binding; the
     * cast needs that binding to extend ItemDotBinding.
     */
    @Deprecated
    @NonNull
    public static ItemDotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDotBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_dot, root, attachToRoot, component);
    }
    /**
     * With no parent, the root view has no layout params until it is placed in a container.
     */
    @NonNull
    public static ItemDotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to passing root null and attachToRoot false; the component Object is handed on
     * unchanged.
     */
    @Deprecated
    @NonNull
    public static ItemDotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemDotBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_dot, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; view must be the root of an item_dot tree.
     */
    public static ItemDotBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the item_dot layout id so the library picks the matching binding for view.
     */
    @Deprecated
    public static ItemDotBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemDotBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_dot);
    }
}
