/*
 * Concrete binding for fragment_event_home that maps its seven views into the base fields and
 * binds no data. Slot 0 of the mapped array is the root ConstraintLayout. It becomes the base
 * class's rootView, so no separate root field is kept. invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings only clears that bit.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEventHomeBindingImpl extends FragmentEventHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 6 are listed; slot 0, the root, is filled by mapBindings without an
        // entry here.
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.titleTextView, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.eventRecyclerView, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.uploadButton, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.uploadTextView, 6);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEventHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus six listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEventHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared once mapping has used it, through rootView, which holds slot
        // 0.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
