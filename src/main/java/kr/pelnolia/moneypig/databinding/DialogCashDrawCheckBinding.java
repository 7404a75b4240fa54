/*
 * Binding for dialog_cash_draw_check.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the continue and return buttons of dialog_cash_draw_check, both CardViews; every static
 * inflate or bind overload hands the dialog_cash_draw_check id to the library and casts its
 * result.
 */
public abstract class DialogCashDrawCheckBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView continueButton;
    /**
     * Both buttons are CardViews, so click handling goes on the cards; both fields are final and
     * set once.
     */
    @NonNull
    public final androidx.cardview.widget.CardView returnButton;

    /**
     * The subclass must pass the continue button before the return button; both are CardViews, so
     * swapping them would not fail but would swap the fields.
     */
    public DialogCashDrawCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView continueButton
        , androidx.cardview.widget.CardView returnButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.returnButton = returnButton;
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static DialogCashDrawCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Component-taking overload; the non-deprecated versions supply DataBindingUtil's default.
     */
    @Deprecated
    @NonNull
    public static DialogCashDrawCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCashDrawCheckBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_cash_draw_check, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is detached.
     */
    @NonNull
    public static DialogCashDrawCheckBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCashDrawCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogCashDrawCheckBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_cash_draw_check, null, false, component);
    }
    /**
     * Wraps an already inflated view tree.
     */
    public static DialogCashDrawCheckBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The dialog_cash_draw_check id lets the library create this binding for the view.
     */
    @Deprecated
    public static DialogCashDrawCheckBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogCashDrawCheckBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_cash_draw_check);
    }
}
