/*
 * Exposes the views of the dialog_id_info layout: title and message texts, an exchange card
 * containing button text, and a close image. Every static bind or inflate variant ends in
 * ViewDataBinding.bind or inflateInternal with AppResources.layout.dialog_id_info. The library
 * builds the matching concrete class, which passes the five located views here. Variants without a
 * component supply DataBindingUtil.getDefaultComponent(), so both routes behave alike when no
 * default has been set.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogIdInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonTextView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CardView exchangeButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Used by the concrete binding; parameters come in alphabetical field order, and
     * _localFieldCount passes through to ViewDataBinding for its observer storage.
     */
    public DialogIdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView buttonTextView, ImageView closeButton, CardView exchangeButton,
                                  TextView messageTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTextView = buttonTextView;
        this.closeButton = closeButton;
        this.exchangeButton = exchangeButton;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    public static DialogIdInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIdInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_id_info layout, since the layout id
        // decides which binding class the library makes.
        return (DialogIdInfoBinding)bind(component, view, AppResources.layout.dialog_id_info);
    }

    @NonNull
    public static DialogIdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // root contributes layout parameters whether or not attachToRoot adds the tree to it.
        return (DialogIdInfoBinding)inflateInternal(inflater, AppResources.layout.dialog_id_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until a
        // container adopts the view.
        return (DialogIdInfoBinding)inflateInternal(inflater, AppResources.layout.dialog_id_info, null, false, component);
    }
}
