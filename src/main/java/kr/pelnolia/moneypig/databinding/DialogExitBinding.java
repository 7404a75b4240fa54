/*
 * Gives typed handles to the views of the dialog_exit layout: an ad container, a button row,
 * cancel and exit cards, and a text view. It also offers static bind and inflate entry points.
 * Every overload funnels into the ViewDataBinding helpers bind or inflateInternal with
 * AppResources.layout.dialog_exit. The library then builds the concrete binding, whose constructor
 * fills these final fields once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogExitBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CardView cancelButton;

    @NonNull
    public final CardView exitButton;

    @NonNull
    public final TextView prepareTextView;

    /**
     * Only the concrete binding calls this constructor. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its per-field observer storage from it. Each view field is
     * assigned exactly once here.
     */
    public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout adViewContainer, LinearLayout buttonLayout, CardView cancelButton,
                                CardView exitButton, TextView prepareTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.prepareTextView = prepareTextView;
    }

    public static DialogExitBinding bind(@NonNull View view) {
        // Delegates to the component overload so there is a single place that names the layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_exit layout; the library picks the
        // binding class from the layout id passed here.
        return (DialogExitBinding)bind(component, view, AppResources.layout.dialog_exit);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the tree is returned unattached, but a non-null root still
        // supplies layout parameters for it.
        return (DialogExitBinding)inflateInternal(inflater, AppResources.layout.dialog_exit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout_ attributes get no parent to produce
        // layout parameters; whoever adds the view decides its size.
        return (DialogExitBinding)inflateInternal(inflater, AppResources.layout.dialog_exit, null, false, component);
    }
}
