/*
 * Concrete binding for dialog_goal. mapBindings sorts the root card and four id'd views into a
 * five-slot array, and the private constructor distributes them to the parent's fields. The layout
 * has no variables or observed fields, so only a dirty flag is kept. invalidateAll, called once at
 * construction, sets the flag and requests a rebind. executeBindings just resets the flag to zero.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogGoalBindingImpl extends DialogGoalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot indexes for the id'd views. Slot 0 is the root, so the goal edit text gets 1 and the
     * close button 4, giving 5 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CardView mboundView0;

    /**
     * Pending-rebind marker: all bits set initially, 1 after invalidateAll and 0 after
     * executeBindings, always touched under the object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(AppResources.id.goalEditText, 1);
        sViewsWithIds.put(AppResources.id.errorTextView, 2);
        sViewsWithIds.put(AppResources.id.completeButton, 3);
        sViewsWithIds.put(AppResources.id.closeButton, 4);
    }

    public DialogGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects closeButton first, so slot 4 leads. Slots 3, 2 and 1 follow in
        // reverse, matching the parent's field order rather than the static block.
        super(bindingComponent, root, 0, (ImageView)bindings[4],
                (CardView)bindings[3],
                (TextView)bindings[2],
                (EditText)bindings[1]);
        this.mboundView0 = (CardView)bindings[0];
        // Drops the layout tag that let mapBindings recognise the root as slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as dirty; 1 is enough because there is only one thing to
            // rebind.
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
        // The layout declares no variables; the argument is discarded and the call reports success
        // for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
