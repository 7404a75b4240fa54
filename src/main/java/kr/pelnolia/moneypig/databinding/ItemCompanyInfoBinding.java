/*
 * Binding for item_company_info.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Gives code direct access to the body text, image and title of item_company_info. The fields are
 * final, so each binding keeps the views of the tree it was built over.
 */
public abstract class ItemCompanyInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView itemBodyTextView;
    @NonNull
    public final android.widget.ImageView itemImageView;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * ItemCompanyInfoBindingImpl passes in the views it found; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    public ItemCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemBodyTextView
        , android.widget.ImageView itemImageView
        , android.widget.TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBodyTextView = itemBodyTextView;
        this.itemImageView = itemImageView;
        this.titleTextView = titleTextView;
    }

    /**
     * Uses the default component. The parent lends layout params, and attachToRoot chooses whether
     * the row is also added to it; passing false gives a row its parent's params without adding
     * it.
     */
    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form accepts a component object instead of the default.
     */
    @Deprecated
    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal creates the binding mapped to
        // item_company_info.
        return (ItemCompanyInfoBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_company_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the row is not attached and gets no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemCompanyInfoBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_company_info, null, false, component);
    }
    /**
     * Wraps an already inflated view, which must be the root of item_company_info.
     */
    public static ItemCompanyInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCompanyInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class the library creates.
        return (ItemCompanyInfoBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_company_info);
    }
}
