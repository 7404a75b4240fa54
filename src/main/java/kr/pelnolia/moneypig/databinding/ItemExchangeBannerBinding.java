/*
 * Binding for item_exchange_banner.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type for item_exchange_banner; the inflate and bind methods return
 * it, and itemImageView is fixed in the constructor.
 */
public abstract class ItemExchangeBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView itemImageView;

    /**
     * Stores itemImageView; _localFieldCount sizes ViewDataBinding's observed-field table, and
     * ItemExchangeBannerBindingImpl passes zero.
     */
    public ItemExchangeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImageView = itemImageView;
    }

    /**
     * Inflates item_exchange_banner with the default component; a root with attachToRoot false
     * only supplies layout params, so the caller must add the view.
     */
    @NonNull
    public static ItemExchangeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates by layout id and builds the binding mapped to it, which the cast
     * needs to extend ItemExchangeBannerBinding.
     */
    @Deprecated
    @NonNull
    public static ItemExchangeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemExchangeBannerBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_exchange_banner, root, attachToRoot, component);
    }
    /**
     * With no parent, the root view gets layout params only when added to a container.
     */
    @NonNull
    public static ItemExchangeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as root null and attachToRoot false; the component Object is forwarded unchanged.
     */
    @Deprecated
    @NonNull
    public static ItemExchangeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemExchangeBannerBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_exchange_banner, null, false, component);
    }
    /**
     * Wraps an inflated view, which must be the root of an item_exchange_banner tree.
     */
    public static ItemExchangeBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks the binding built for view; nothing is inflated.
     */
    @Deprecated
    public static ItemExchangeBannerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemExchangeBannerBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_exchange_banner);
    }
}
