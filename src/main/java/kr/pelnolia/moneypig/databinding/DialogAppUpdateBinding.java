/*
 * Binding for dialog_app_update.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the single ok button of dialog_app_update; the static inflate and bind methods all
 * funnel into the library with the dialog_app_update id and cast the result.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView okButton;

    /**
     * Takes one view, so the subclass passes just the ok button after the base arguments.
     */
    public DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView okButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking a component; the others call it with DataBindingUtil's default.
     */
    @Deprecated
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAppUpdateBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_app_update, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is detached.
     */
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogAppUpdateBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_app_update, null, false, component);
    }
    /**
     * Binds an existing view tree instead of inflating a new one.
     */
    public static DialogAppUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The dialog_app_update id lets the library choose this binding for the view.
     */
    @Deprecated
    public static DialogAppUpdateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogAppUpdateBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_app_update);
    }
}
