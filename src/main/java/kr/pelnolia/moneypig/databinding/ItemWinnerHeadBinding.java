/*
 * Binding for item_winner_head.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the same five views as ItemWinnerBinding but for item_winner_head, so inflating that
 * layout yields this type instead.
 */
public abstract class ItemWinnerHeadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView messageTextView;
    /**
     * Each view field is final and set once, so it refers to the same view for the binding's whole
     * life.
     */
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView prizeTextView;
    @NonNull
    public final android.widget.ImageView rankImageView;
    @NonNull
    public final android.widget.TextView timeTextView;

    /**
     * Subclasses must pass the views in this parameter order, casting each to the declared type.
     */
    public ItemWinnerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageTextView
        , android.widget.TextView nameTextView
        , android.widget.TextView prizeTextView
        , android.widget.ImageView rankImageView
        , android.widget.TextView timeTextView
        ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.nameTextView = nameTextView;
        this.prizeTextView = prizeTextView;
        this.rankImageView = rankImageView;
        this.timeTextView = timeTextView;
    }

    @NonNull
    public static ItemWinnerHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWinnerHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; attachToRoot decides whether the inflated root is
        // also added to it.
        return (ItemWinnerHeadBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_winner_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWinnerHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument overload below, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWinnerHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached root with no parent layout params.
        return (ItemWinnerHeadBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_winner_head, null, false, component);
    }
    public static ItemWinnerHeadBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from item_winner_head rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWinnerHeadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id here is item_winner_head, not item_winner, which is what keeps this class
        // apart from ItemWinnerBinding when the base class builds the binding.
        return (ItemWinnerHeadBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_winner_head);
    }
}
