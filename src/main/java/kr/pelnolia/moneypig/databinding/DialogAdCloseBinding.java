/*
 * Binding for dialog_ad_close.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the Lottie animation and the body text of dialog_ad_close as public fields; each static
 * method passes the layout id to the library and casts the binding it returns.
 */
public abstract class DialogAdCloseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView beforeAdLottieView;
    /**
     * Like beforeAdLottieView, final and assigned once in the constructor from the view the
     * subclass found.
     */
    @NonNull
    public final android.widget.TextView bodyTextView;

    /**
     * Argument order must match the subclass call: animation view first, then body text.
     */
    public DialogAdCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView beforeAdLottieView
        , android.widget.TextView bodyTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beforeAdLottieView = beforeAdLottieView;
        this.bodyTextView = bodyTextView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only provides
     * layout parameters.
     */
    @NonNull
    public static DialogAdCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the shorter overloads pass DataBindingUtil's default one.
     */
    @Deprecated
    @NonNull
    public static DialogAdCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAdCloseBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_ad_close, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is detached.
     */
    @NonNull
    public static DialogAdCloseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAdCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogAdCloseBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_ad_close, null, false, component);
    }
    /**
     * Wraps views that already exist instead of inflating new ones.
     */
    public static DialogAdCloseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The dialog_ad_close id tells the library which binding to build for the given view.
     */
    @Deprecated
    public static DialogAdCloseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogAdCloseBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_ad_close);
    }
}
