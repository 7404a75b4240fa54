/*
 * Binding for item_coupang.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Gives callers typed access to the image, name, price and rocket image of item_coupang. The
 * fields are final, so a binding stays tied to the row it was created for.
 */
public abstract class ItemCoupangBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView itemImageView;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView priceTextView;
    @NonNull
    public final android.widget.ImageView rocketImageView;

    /**
     * ItemCoupangBindingImpl calls this with views it has already looked up, in the same order as
     * the parameters. _localFieldCount is the number of observable slots the base keeps.
     */
    public ItemCoupangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemImageView
        , android.widget.TextView nameTextView
        , android.widget.TextView priceTextView
        , android.widget.ImageView rocketImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImageView = itemImageView;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.rocketImageView = rocketImageView;
    }

    /**
     * Uses the default component. The parent provides layout params, and attachToRoot controls
     * whether the row is added to it; passing false gives a list row its parent's params while
     * leaving it detached.
     */
    @NonNull
    public static ItemCoupangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component.
     */
    @Deprecated
    @NonNull
    public static ItemCoupangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding mapped to item_coupang, so the cast succeeds.
        return (ItemCoupangBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_coupang, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCoupangBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no container layout params and is never
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCoupangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemCoupangBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_coupang, null, false, component);
    }
    /**
     * Makes a binding for an existing view, which must be the root of item_coupang.
     */
    public static ItemCoupangBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCoupangBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to construct.
        return (ItemCoupangBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_coupang);
    }
}
