/*
 * Concrete binding for dialog_huvle. It collects the root card and three views in one mapBindings
 * pass over a four-slot array, then passes the non-root views to the parent. With no variables or
 * observed fields, its only state is a dirty flag. The flag is raised by invalidateAll in the
 * constructor, and executeBindings lowers it.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogHuvleBindingImpl extends DialogHuvleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots for the views with ids. The button row is 1, cancel 2 and OK 3, after the root at 0,
     * hence 4 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CardView mboundView0;

    /**
     * Nonzero while a rebind is outstanding; guarded by synchronized(this) on every access.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(AppResources.id.buttonLayout, 1);
        sViewsWithIds.put(AppResources.id.cancelButton, 2);
        sViewsWithIds.put(AppResources.id.okButton, 3);
    }

    public DialogHuvleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogHuvleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the parent's parameter order: buttonLayout at 1, cancelButton at
        // 2, okButton at 3.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1],
                (CardView)bindings[2],
                (CardView)bindings[3]);
        this.mboundView0 = (CardView)bindings[0];
        // The root's layout tag has done its job in slot assignment and is removed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so a new binding
        // reports pending work until then.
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
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never reported as requiring a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
