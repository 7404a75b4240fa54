/*
 * Binding for item_event_post.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type for item_event_post, which the inflate and bind methods return;
 * contentTextView and postImageView are set once in the constructor and never reassigned.
 */
public abstract class ItemEventPostBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView contentTextView;
    @NonNull
    public final android.widget.ImageView postImageView;

    /**
     * Stores the text and image views in the order ItemEventPostBindingImpl passes them;
     * _localFieldCount sizes ViewDataBinding's observed-field table, and zero is passed since
     * nothing is observed.
     */
    public ItemEventPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentTextView
        , android.widget.ImageView postImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.postImageView = postImageView;
    }

    /**
     * Inflates item_event_post with the default component; when attachToRoot is false, root only
     * supplies layout params and the caller adds the view.
     */
    @NonNull
    public static ItemEventPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates by layout id and builds the mapped binding; the cast requires that
     * binding to extend ItemEventPostBinding.
     */
    @Deprecated
    @NonNull
    public static ItemEventPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEventPostBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_event_post, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so layout params are absent until the root view joins a container.
     */
    @NonNull
    public static ItemEventPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument form with root null and attachToRoot false; component passes
     * through untouched.
     */
    @Deprecated
    @NonNull
    public static ItemEventPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemEventPostBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.item_event_post, null, false, component);
    }
    /**
     * Binds a view that is already inflated, which must be the root of an item_event_post tree.
     */
    public static ItemEventPostBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The item_event_post layout id selects the binding built for view.
     */
    @Deprecated
    public static ItemEventPostBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemEventPostBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.item_event_post);
    }
}
