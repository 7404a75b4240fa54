/*
 * Binding for dialog_app_review.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes three views of dialog_app_review: a TextView cancel button, a CardView ok button and a
 * title text; the static factories pass the dialog_app_review id to the library and cast what it
 * returns.
 */
public abstract class DialogAppReviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView cancelButton;
    /**
     * The ok button is a CardView, not a Button, so callers attach click handling to the card
     * itself.
     */
    @NonNull
    public final androidx.cardview.widget.CardView okButton;
    /**
     * All three view fields are final and set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * Parameter order is cancel, ok, title; the subclass must pass the views in that order.
     */
    public DialogAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , androidx.cardview.widget.CardView okButton
        , android.widget.TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.titleTextView = titleTextView;
    }

    /**
     * attachToRoot true adds the inflated view to root; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Component-taking overload; the other inflate overloads call it with DataBindingUtil's
     * default component.
     */
    @Deprecated
    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAppReviewBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_app_review, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached anywhere.
     */
    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogAppReviewBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_app_review, null, false, component);
    }
    /**
     * Attaches a binding to views that are already inflated.
     */
    public static DialogAppReviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The dialog_app_review id tells the library which binding to create for the view.
     */
    @Deprecated
    public static DialogAppReviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogAppReviewBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_app_review);
    }
}
