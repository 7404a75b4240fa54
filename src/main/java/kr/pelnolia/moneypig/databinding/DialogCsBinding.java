/*
 * Binding for dialog_cs.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this type. Its fields are final and set once, so they keep pointing at the views of
 * the tree this binding was made for.
 */
public abstract class DialogCsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bodyTextView;
    @NonNull
    public final androidx.cardview.widget.CardView chatButton;
    @NonNull
    public final androidx.cardview.widget.CardView mailButton;

    /**
     * Receives views already found by DialogCsBindingImpl. _localFieldCount is the number of
     * observable slots the base class keeps, which is 0 for this layout.
     */
    public DialogCsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bodyTextView
        , androidx.cardview.widget.CardView chatButton
        , androidx.cardview.widget.CardView mailButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTextView = bodyTextView;
        this.chatButton = chatButton;
        this.mailButton = mailButton;
    }

    /**
     * Inflates dialog_cs with the default component. The parent supplies layout params, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static DialogCsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class mapped to this layout
        // id.
        return (DialogCsBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_cs, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogCsBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_cs, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view must be the root of a dialog_cs layout.
     */
    public static DialogCsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id lets the library pick the binding class registered for that
        // layout.
        return (DialogCsBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_cs);
    }
}
