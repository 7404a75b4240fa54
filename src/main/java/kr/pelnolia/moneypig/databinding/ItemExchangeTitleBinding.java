/*
 * Binding for item_exchange_title.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views as public final fields; ItemExchangeTitleBindingImpl finds them in the
 * inflated tree and passes them in through the constructor.
 */
public abstract class ItemExchangeTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView chipCardView;
    @NonNull
    public final android.widget.TextView chipTextView;
    @NonNull
    public final androidx.cardview.widget.CardView exchangeCenterButton;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * _localFieldCount sizes the table of observed fields in ViewDataBinding; the Impl passes 0
     * because it watches none.
     */
    public ItemExchangeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView chipCardView
        , android.widget.TextView chipTextView
        , androidx.cardview.widget.CardView exchangeCenterButton
        , android.widget.TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipCardView = chipCardView;
        this.chipTextView = chipTextView;
        this.exchangeCenterButton = exchangeCenterButton;
        this.titleTextView = titleTextView;
    }

    /**
     * Uses the default component from DataBindingUtil; root supplies layout params to the inflated
     * view, and attachToRoot decides whether the view is also added to root.
     */
    @NonNull
    public static ItemExchangeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_exchange_title through inflateInternal and casts the result, which holds
     * because that layout id is bound to this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemExchangeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemExchangeTitleBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_exchange_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root view is detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ItemExchangeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fixes the parent to null and attachToRoot to false, and takes the component from the caller.
     */
    @Deprecated
    @NonNull
    public static ItemExchangeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemExchangeTitleBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_exchange_title, null, false, component);
    }
    /**
     * For a view already inflated from item_exchange_title, using the default component.
     */
    public static ItemExchangeTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the view and this layout's id to ViewDataBinding.bind and casts what comes back to
     * this type.
     */
    @Deprecated
    public static ItemExchangeTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemExchangeTitleBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_exchange_title);
    }
}
