/*
 * Binding for dialog_cycle.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title, message and OK button of dialog_cycle. The fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
public abstract class DialogCycleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final androidx.cardview.widget.CardView okButton;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * Called by DialogCycleBindingImpl with views it has already looked up. The field count tells
     * the base class how many observable slots to keep.
     */
    public DialogCycleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageTextView
        , androidx.cardview.widget.CardView okButton
        , android.widget.TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.okButton = okButton;
        this.titleTextView = titleTextView;
    }

    /**
     * Uses the default component. With a parent, the root gets that parent's layout params;
     * attachToRoot decides whether it is also added.
     */
    @NonNull
    public static DialogCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static DialogCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_cycle and returns the binding mapped to it, which is why
        // the cast holds.
        return (DialogCycleBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_cycle, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCycleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the root view is neither attached nor given container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogCycleBinding)ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_cycle, null, false, component);
    }
    /**
     * Builds a binding over a view that already exists; the view has to be the root of
     * dialog_cycle.
     */
    public static DialogCycleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCycleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view.
        return (DialogCycleBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.dialog_cycle);
    }
}
