/*
 * Concrete binding for fragment_event_detail that only locates its views. It declares no variables
 * and observes nothing. mapBindings fills an 11-slot array using sViewsWithIds, and the
 * constructor casts each slot into the matching base field. The usual dirty-flag cycle still runs:
 * invalidateAll sets a single bit and requests a rebind, and executeBindings just clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 10 are assigned here; slot 0 is the root layout, which mapBindings fills
        // without an entry in this map.
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.eventViewPager, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.deleteButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.reportButton, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.contentLayout, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.userTextView, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.contentTextView, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.leftImageView, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.rightImageView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slot 0 for the root plus the ten listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 because no observable object is ever registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only one kind of pending work: the initial
                // pass.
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

    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the lock; no view is updated in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
