/*
 * Binding for item_history_header.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds six views as public final fields, among them a ProgressView from the skydoves progressview
 * library and rainbowView typed as a plain View; ItemHistoryHeaderBindingImpl finds them and
 * passes them in.
 */
public abstract class ItemHistoryHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bodyTextView;
    @NonNull
    public final androidx.cardview.widget.CardView editButton;
    @NonNull
    public final android.widget.TextView percentTextView;
    @NonNull
    public final com.skydoves.progressview.ProgressView progressView;
    @NonNull
    public final android.view.View rainbowView;
    @NonNull
    public final android.widget.TextView todayMoneyTextView;

    /**
     * Parameter order must match the slot order the Impl uses, since it casts bindings[1] to
     * bodyTextView through bindings[6] to todayMoneyTextView.
     */
    public ItemHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bodyTextView
        , androidx.cardview.widget.CardView editButton
        , android.widget.TextView percentTextView
        , com.skydoves.progressview.ProgressView progressView
        , android.view.View rainbowView
        , android.widget.TextView todayMoneyTextView
        ) {
        // _localFieldCount sizes the observed field table in ViewDataBinding; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTextView = bodyTextView;
        this.editButton = editButton;
        this.percentTextView = percentTextView;
        this.progressView = progressView;
        this.rainbowView = rainbowView;
        this.todayMoneyTextView = todayMoneyTextView;
    }

    /**
     * Uses the default component; root supplies layout params, and attachToRoot decides whether
     * the view is added to root.
     */
    @NonNull
    public static ItemHistoryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_history_header via inflateInternal and casts to this type, which matches
     * because that layout is bound to it.
     */
    @Deprecated
    @NonNull
    public static ItemHistoryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHistoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_history_header, root, attachToRoot, component);
    }
    /**
     * Inflated without a parent, so the view comes back unattached and without parent params.
     */
    @NonNull
    public static ItemHistoryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent null and attachToRoot false are fixed; the component comes from the caller.
     */
    @Deprecated
    @NonNull
    public static ItemHistoryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemHistoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_history_header, null, false, component);
    }
    /**
     * Binds a view already inflated from item_history_header, using the default component.
     */
    public static ItemHistoryHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls ViewDataBinding.bind with the view and this layout's id, then casts the result.
     */
    @Deprecated
    public static ItemHistoryHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemHistoryHeaderBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_history_header);
    }
}
