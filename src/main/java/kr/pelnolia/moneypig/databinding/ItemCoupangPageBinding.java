/*
 * Binding for item_coupang_page.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type, which the inflate and bind methods return, while
 * ItemCoupangPageBindingImpl finds the views; the public final view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class ItemCoupangPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView coupangCardView;
    @NonNull
    public final android.widget.ImageView itemImageView;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView priceTextView;
    @NonNull
    public final android.widget.ImageView rocketImageView;

    /**
     * Only stores the views it is given; _localFieldCount goes on to ViewDataBinding, which sizes
     * its table of observed fields from it, and ItemCoupangPageBindingImpl passes zero because
     * this layout observes nothing.
     */
    public ItemCoupangPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView coupangCardView
        , android.widget.ImageView itemImageView
        , android.widget.TextView nameTextView
        , android.widget.TextView priceTextView
        , android.widget.ImageView rocketImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coupangCardView = coupangCardView;
        this.itemImageView = itemImageView;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.rocketImageView = rocketImageView;
    }

    /**
     * Inflates item_coupang_page with the default binding component; as with LayoutInflater, a
     * root with attachToRoot false only supplies layout params, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ItemCoupangPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id to ViewDataBinding.inflateInternal, which inflates the layout and builds
     * the binding mapped to that id; the cast relies on that id mapping to a subclass of this
     * type.
     */
    @Deprecated
    @NonNull
    public static ItemCoupangPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCoupangPageBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_coupang_page, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no layout params until it is added to a container.
     */
    @NonNull
    public static ItemCoupangPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument overload with root null and attachToRoot false; the component
     * Object is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static ItemCoupangPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemCoupangPageBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_coupang_page, null, false, component);
    }
    /**
     * Builds a binding over a view that is already inflated instead of inflating; view must be the
     * root of an item_coupang_page tree.
     */
    public static ItemCoupangPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding to build for view; nothing is inflated here.
     */
    @Deprecated
    public static ItemCoupangPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemCoupangPageBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_coupang_page);
    }
}
