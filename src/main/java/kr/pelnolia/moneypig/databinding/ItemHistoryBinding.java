/*
 * Binding for item_history.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the info, money and time text views as public final fields; ItemHistoryBindingImpl passes
 * them in after finding them by id.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    public final android.widget.TextView moneyTextView;
    @NonNull
    public final android.widget.TextView timeTextView;

    /**
     * The field count handed to super is how many observed fields ViewDataBinding tracks; the Impl
     * uses 0.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView infoTextView
        , android.widget.TextView moneyTextView
        , android.widget.TextView timeTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoTextView = infoTextView;
        this.moneyTextView = moneyTextView;
        this.timeTextView = timeTextView;
    }

    /**
     * Uses the default component; root gives layout params, and attachToRoot controls whether the
     * view is added to root.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_history through inflateInternal and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHistoryBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_history, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned view is not attached anywhere.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and no attaching are fixed; only the component is chosen by the caller.
     */
    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemHistoryBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_history, null, false, component);
    }
    /**
     * Binds a view from item_history using the default component.
     */
    public static ItemHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gives ViewDataBinding.bind the view and this layout's id, then casts the returned binding.
     */
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemHistoryBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_history);
    }
}
