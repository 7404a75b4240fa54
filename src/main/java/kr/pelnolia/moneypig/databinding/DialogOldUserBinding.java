/*
 * Typed handles for the dialog_old_user layout: a title, a message, and an OK card with its button
 * text. Each static bind or inflate overload resolves to ViewDataBinding.bind or inflateInternal
 * using AppResources.layout.dialog_old_user. The library then creates the concrete binding, which
 * supplies the four views to this constructor. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit component.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogOldUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonTextView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final CardView okButton;

    @NonNull
    public final TextView titleTextView;

    /**
     * Reached only through the concrete binding; it stores each view once and forwards
     * _localFieldCount to the parent.
     */
    public DialogOldUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonTextView,
                                   TextView messageTextView, CardView okButton, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTextView = buttonTextView;
        this.messageTextView = messageTextView;
        this.okButton = okButton;
        this.titleTextView = titleTextView;
    }

    public static DialogOldUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOldUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of a dialog_old_user layout; otherwise the library's
        // result cannot be this type.
        return (DialogOldUserBinding)bind(component, view, AppResources.layout.dialog_old_user);
    }

    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Layout parameters come from root if it is non-null; attachToRoot alone decides whether
        // the tree is added to it.
        return (DialogOldUserBinding)inflateInternal(inflater, AppResources.layout.dialog_old_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root element's layout_ attributes yield no parameters until the
        // view is attached elsewhere.
        return (DialogOldUserBinding)inflateInternal(inflater, AppResources.layout.dialog_old_user, null, false, component);
    }
}
