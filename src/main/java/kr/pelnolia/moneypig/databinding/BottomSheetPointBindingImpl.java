/*
 * Concrete binding for bottom_sheet_point. It finds ten child views by id, passes them to the
 * abstract parent in the parent's parameter order and keeps a single dirty bit. No variables or
 * observed fields exist, so binding reduces to clearing that bit. The constructor calls
 * invalidateAll, which requests a rebind, and the later executeBindings resets the flags;
 * hasPendingBindings is true in between.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class BottomSheetPointBindingImpl extends BottomSheetPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in the order listed: title in 1, the naver group in 2 to 5, the cash group in
        // 6 to 9 and nextButton in 10. Slot 0 holds the root, giving an array of 11.
        sViewsWithIds.put(AppResources.id.titleTextView, 1);
        sViewsWithIds.put(AppResources.id.naverButton, 2);
        sViewsWithIds.put(AppResources.id.naverImageView, 3);
        sViewsWithIds.put(AppResources.id.naverTitleTextView, 4);
        sViewsWithIds.put(AppResources.id.naverMessageLayout, 5);
        sViewsWithIds.put(AppResources.id.cashButton, 6);
        sViewsWithIds.put(AppResources.id.cashImageView, 7);
        sViewsWithIds.put(AppResources.id.cashTitleTextView, 8);
        sViewsWithIds.put(AppResources.id.cashMessageLayout, 9);
        sViewsWithIds.put(AppResources.id.nextButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, becomes 1 in the constructor through invalidateAll and becomes 0
     * after executeBindings, always under the lock.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 11 slots: the root layout at 0 and each view listed in sViewsWithIds at its
        // mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This reorders the slots into the parent's parameter order. For example, cashButton in
        // slot 6 becomes the first view argument, naverButton in slot 2 the fifth, and
        // titleTextView in slot 1 the last.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can record this binding on root for later lookups on
        // that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, leaving hasPendingBindings true until it runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the id is ignored, nothing is kept, and true is
            // returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag under the lock, with no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
