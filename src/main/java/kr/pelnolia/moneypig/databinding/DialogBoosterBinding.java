/*
 * Binding for dialog_booster.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the progress view and close button of dialog_booster; the static factories pass the
 * dialog_booster id to the library and cast the binding it builds.
 */
public abstract class DialogBoosterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final kr.pelnolia.moneypig.util.GradientCircularProgress boosterProgress;
    /**
     * The close button is an ImageView; like boosterProgress it is final and set once in the
     * constructor.
     */
    @NonNull
    public final android.widget.ImageView closeButton;

    /**
     * The subclass passes the progress view first and then the close button.
     */
    public DialogBoosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.pelnolia.moneypig.util.GradientCircularProgress boosterProgress
        , android.widget.ImageView closeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boosterProgress = boosterProgress;
        this.closeButton = closeButton;
    }

    /**
     * With attachToRoot true the new view is added to root; with false root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogBoosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit component overload; the shorter ones pass DataBindingUtil's default component.
     */
    @Deprecated
    @NonNull
    public static DialogBoosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBoosterBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_booster, root, attachToRoot, component);
    }
    /**
     * No parent, so the inflated view is returned detached.
     */
    @NonNull
    public static DialogBoosterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBoosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogBoosterBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_booster, null, false, component);
    }
    /**
     * Binds views that are already inflated.
     */
    public static DialogBoosterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The dialog_booster id tells the library which binding to build for this view.
     */
    @Deprecated
    public static DialogBoosterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogBoosterBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_booster);
    }
}
