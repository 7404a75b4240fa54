/*
 * Binding for dialog_app_open.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the close button and the image view of dialog_app_open; every static inflate or bind
 * call hands the dialog_app_open id to the library and casts the result to this type.
 */
public abstract class DialogAppOpenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView closeButton;
    /**
     * Both image fields are final and set once in the constructor from views the subclass located.
     */
    @NonNull
    public final android.widget.ImageView dialogImageView;

    /**
     * The subclass must pass the close button before the image view, matching the parameter order
     * here.
     */
    public DialogAppOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.ImageView dialogImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dialogImageView = dialogImageView;
    }

    /**
     * attachToRoot true adds the new view to root; false uses root only for its layout parameters.
     */
    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit component overload; the non-deprecated versions call it with DataBindingUtil's
     * default.
     */
    @Deprecated
    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAppOpenBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_app_open, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated view stays detached.
     */
    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogAppOpenBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_app_open, null, false, component);
    }
    /**
     * Binds an already inflated view rather than inflating the layout again.
     */
    public static DialogAppOpenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the library pick the dialog_app_open binding for this view.
     */
    @Deprecated
    public static DialogAppOpenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogAppOpenBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_app_open);
    }
}
