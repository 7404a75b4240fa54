/*
 * Concrete binding for dialog_exit. It finds the root card and the five views that carry ids in
 * one pass over the inflated tree and hands them to the abstract parent. The layout has no
 * variables or observed fields, so mDirtyFlags is the only state. The constructor marks it dirty
 * through invalidateAll, which schedules a rebind. executeBindings then only clears the flag,
 * since there is nothing to copy into the views.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogExitBindingImpl extends DialogExitBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CardView mboundView0;

    /**
     * Nonzero means a rebind is pending. It starts with all bits set and is always read and
     * written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(AppResources.id.prepareTextView, 1);
        sViewsWithIds.put(AppResources.id.adViewContainer, 2);
        sViewsWithIds.put(AppResources.id.buttonLayout, 3);
        sViewsWithIds.put(AppResources.id.cancelButton, 4);
        sViewsWithIds.put(AppResources.id.exitButton, 5);
    }

    public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[2] becomes adViewContainer because the static block put that id at 2, while
        // prepareTextView, at slot 1, is passed last. If a view's type in the layout changes, its
        // cast fails here.
        super(bindingComponent, root, 0,
                (FrameLayout)bindings[2],
                (LinearLayout)bindings[3],
                (CardView)bindings[4],
                (CardView)bindings[5],
                (TextView)bindings[1]);
        this.mboundView0 = (CardView)bindings[0];
        // The root's layout tag was only needed for mapBindings to place it in slot 0, so it is
        // cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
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
        // The layout declares no variables, so the value is ignored and every id yields true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bindings run once the flag is cleared, so hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }
}
