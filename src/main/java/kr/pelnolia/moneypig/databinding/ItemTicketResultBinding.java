/*
 * Binding for item_ticket_result.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the single image view of item_ticket_result; its Impl subclass looks the view up and
 * passes it in.
 */
public abstract class ItemTicketResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView resultImageView;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
     */
    public ItemTicketResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView resultImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the reference is fixed for the binding's life.
        this.resultImageView = resultImageView;
    }

    @NonNull
    public static ItemTicketResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTicketResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; attachToRoot decides whether the root is also added
        // to it.
        return (ItemTicketResultBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_ticket_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTicketResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTicketResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the root detached and without parent layout params.
        return (ItemTicketResultBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_ticket_result, null, false, component);
    }
    public static ItemTicketResultBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from item_ticket_result.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTicketResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to build.
        return (ItemTicketResultBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_ticket_result);
    }
}
