/*
 * Binds item_money_rank by resolving all twelve views that have ids in one pass, and it keeps the
 * LinearLayout root privately. The table from id to slot drives mapBindings, and the resulting
 * array is unpacked slot by slot into the parent constructor. The dirty flag is then set so that
 * one bind pass is scheduled. With no variables or observed fields, that pass only clears the
 * flag.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class ItemMoneyRankBindingImpl extends ItemMoneyRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.rootView, 1);
        sViewsWithIds.put(AppResources.id.rankLayout, 2);
        sViewsWithIds.put(AppResources.id.medalImageView, 3);
        sViewsWithIds.put(AppResources.id.rankTextView, 4);
        sViewsWithIds.put(AppResources.id.profileImageView, 5);
        sViewsWithIds.put(AppResources.id.percentTextView, 6);
        sViewsWithIds.put(AppResources.id.nameTextView, 7);
        sViewsWithIds.put(AppResources.id.codeTextView, 8);
        sViewsWithIds.put(AppResources.id.editButton, 9);
        sViewsWithIds.put(AppResources.id.moneyTextView, 10);
        sViewsWithIds.put(AppResources.id.commentTextView, 11);
        sViewsWithIds.put(AppResources.id.moreView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMoneyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: codeTextView is registered at slot 8, so bindings[8] becomes the first view
        // argument passed to the parent below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMoneyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order, which is why the
        // indices jump around. Each cast fails at construction if a view in the layout changes
        // type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the LinearLayout root. It is a different view from the ConstraintLayout in
        // slot 1, which the parent exposes as rootView.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 marks the whole layout as needing a bind. It replaces the all-ones
            // start value that the field initializer set after super() returned.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This flag is the only place pending work is recorded, so any nonzero value means a
            // bind is still due.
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
        // The parent was told there are 0 local fields, so nothing observable can request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so resetting the flag to 0 is what completes the
            // pending bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
