/*
 * Binding for item_coupang_handle.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the single handleCardView of item_coupang_handle. The field is final, so it keeps
 * pointing at the card in the tree this binding wraps.
 */
public abstract class ItemCoupangHandleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView handleCardView;

    /**
     * ItemCoupangHandleBindingImpl passes the card it found at slot 1. _localFieldCount sets how
     * many observable slots the base class keeps.
     */
    public ItemCoupangHandleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView handleCardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handleCardView = handleCardView;
    }

    /**
     * Uses the default component. The parent supplies layout params, and attachToRoot decides
     * whether the new view is added to it.
     */
    @NonNull
    public static ItemCoupangHandleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form takes an explicit component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ItemCoupangHandleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal returns the binding mapped to
        // item_coupang_handle.
        return (ItemCoupangHandleBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_coupang_handle, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCoupangHandleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view is not attached and receives no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCoupangHandleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemCoupangHandleBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_coupang_handle, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of item_coupang_handle.
     */
    public static ItemCoupangHandleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCoupangHandleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id lets the library choose the matching binding class.
        return (ItemCoupangHandleBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_coupang_handle);
    }
}
