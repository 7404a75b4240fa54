/*
 * Binding for item_event_detail.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type for item_event_detail, returned by each inflate and bind method;
 * uploadImageView is set once in the constructor and never reassigned.
 */
public abstract class ItemEventDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView uploadImageView;

    /**
     * Keeps the image view passed in; _localFieldCount sizes ViewDataBinding's observed-field
     * table, and ItemEventDetailBindingImpl passes zero.
     */
    public ItemEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView uploadImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadImageView = uploadImageView;
    }

    /**
     * Inflates item_event_detail with the default component; a root with attachToRoot false gives
     * only layout params, so the caller must add the view.
     */
    @NonNull
    public static ItemEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates by layout id and builds the binding mapped to it; the cast holds
     * only if that binding extends ItemEventDetailBinding.
     */
    @Deprecated
    @NonNull
    public static ItemEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEventDetailBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_event_detail, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so layout params come only when the root view is added to a
     * container.
     */
    @NonNull
    public static ItemEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equals the four-argument overload with null root and attachToRoot false; component is
     * forwarded as given.
     */
    @Deprecated
    @NonNull
    public static ItemEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemEventDetailBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_event_detail, null, false, component);
    }
    /**
     * For an already inflated view, which must be the root of an item_event_detail tree.
     */
    public static ItemEventDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding the library builds for view; nothing is inflated.
     */
    @Deprecated
    public static ItemEventDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemEventDetailBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_event_detail);
    }
}
