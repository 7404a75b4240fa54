/*
 * Binding for item_flip.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the front and back cards and the front image as public final fields; ItemFlipBindingImpl
 * supplies them after locating them in the view tree.
 */
public abstract class ItemFlipBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView backCardView;
    @NonNull
    public final androidx.cardview.widget.CardView frontCardView;
    @NonNull
    public final android.widget.ImageView frontImageView;

    /**
     * The count passed to super sets how many observed fields ViewDataBinding tracks; the Impl
     * passes 0.
     */
    public ItemFlipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView backCardView
        , androidx.cardview.widget.CardView frontCardView
        , android.widget.ImageView frontImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backCardView = backCardView;
        this.frontCardView = frontCardView;
        this.frontImageView = frontImageView;
    }

    /**
     * Uses the default component; when attachToRoot is false the view still takes layout params
     * from root but is not added to it.
     */
    @NonNull
    public static ItemFlipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_flip via inflateInternal and casts to this type, which matches because
     * item_flip is bound to it.
     */
    @Deprecated
    @NonNull
    public static ItemFlipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFlipBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_flip, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view comes back unattached.
     */
    @NonNull
    public static ItemFlipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent fixed to null and attachToRoot to false; the component comes from the caller.
     */
    @Deprecated
    @NonNull
    public static ItemFlipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemFlipBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_flip, null, false, component);
    }
    /**
     * Binds a view that was inflated from item_flip, with the default component.
     */
    public static ItemFlipBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id with the view to ViewDataBinding.bind and casts the binding it
     * returns.
     */
    @Deprecated
    public static ItemFlipBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemFlipBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_flip);
    }
}
