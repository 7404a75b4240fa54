/*
 * Typed access to the dialog_huvle layout, which holds a button row with cancel and OK cards. The
 * bind and inflate helpers all route through ViewDataBinding.bind or inflateInternal, passing
 * AppResources.layout.dialog_huvle. The library uses that id to construct the matching concrete
 * binding. That binding locates the three views and passes them to this constructor, which stores
 * them in final fields. Component-free overloads default to DataBindingUtil.getDefaultComponent().
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogHuvleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CardView cancelButton;

    @NonNull
    public final CardView okButton;

    /**
     * Called from the concrete binding with views already looked up; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public DialogHuvleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout,
                                 CardView cancelButton, CardView okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    public static DialogHuvleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHuvleBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view that is the root of a dialog_huvle layout; the cast depends on the
        // library choosing the binding from that layout id.
        return (DialogHuvleBinding)bind(component, view, AppResources.layout.dialog_huvle);
    }

    @NonNull
    public static DialogHuvleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHuvleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // A non-null root shapes the layout parameters; the tree joins root only if attachToRoot
        // is true.
        return (DialogHuvleBinding)inflateInternal(inflater, AppResources.layout.dialog_huvle, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHuvleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHuvleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root element's layout_ sizes remain unused until the returned view is
        // placed in a container.
        return (DialogHuvleBinding)inflateInternal(inflater, AppResources.layout.dialog_huvle, null, false, component);
    }
}
