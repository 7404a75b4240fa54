/*
 * Concrete binding for custom_toast. One mapBindings pass fills two slots, the root layout and the
 * message text. There are no variables, so a dirty flag is the only state.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class CustomToastBindingImpl extends CustomToastBinding {
    /**
     * custom_toast includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists which ids mapBindings must collect; slot 0 is not listed because it always holds the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1; both
     * values count as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(AppResources.id.toastTextView, 1);
    }

    public CustomToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 2: index 0 is the root LinearLayout
        // and index 1 is the view with id toastTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because the layout declares no variables.
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written, so the message text stays whatever callers set
        // on toastTextView.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
