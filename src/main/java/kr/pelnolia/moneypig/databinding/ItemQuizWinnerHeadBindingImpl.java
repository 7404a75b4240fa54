/*
 * Binds item_quiz_winner_head by finding its six views with ids in one mapBindings pass, and it
 * keeps the ConstraintLayout root privately. The mapped array is unpacked by slot into the parent
 * constructor, the root is tagged with this binding, and the dirty flag is then set so that a bind
 * is scheduled. Since there are no variables or observed fields, that bind only clears the flag.
 * hasPendingBindings and executeBindings work only through that shared flag, under the binding's
 * lock.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class ItemQuizWinnerHeadBindingImpl extends ItemQuizWinnerHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the layout's view order, and slot 0 is kept for the root.
        sViewsWithIds.put(AppResources.id.titleLayout, 1);
        sViewsWithIds.put(AppResources.id.rankImageView, 2);
        sViewsWithIds.put(AppResources.id.prizeTextView, 3);
        sViewsWithIds.put(AppResources.id.nameTextView, 4);
        sViewsWithIds.put(AppResources.id.timeTextView, 5);
        sViewsWithIds.put(AppResources.id.messageTextView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuizWinnerHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus six views mapped by id. It must exceed the
        // highest slot, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuizWinnerHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: messageTextView is registered at slot 6, so bindings[6] is the first view
        // argument because the parent lists fields alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root ConstraintLayout is kept here because the parent exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come after the fields are assigned, because it schedules a bind that could
        // read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the all-ones value set by the field initializer after super()
            // returned, leaving bit 0 as the only pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writers, so it sees the flag as last set
            // or cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
