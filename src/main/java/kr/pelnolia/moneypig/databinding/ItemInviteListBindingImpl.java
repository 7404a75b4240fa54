/*
 * Wires the item_invite_list view tree into its binding. The static id table assigns slots 1 to
 * 10, the public constructor gathers those views and the root into eleven slots, and the private
 * constructor passes them to the superclass by index. State is limited to a dirty flag:
 * construction sets it to 1 and requests a rebind, executeBindings sets it back to 0 without
 * touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.skydoves.progressview.ProgressView;

import kr.pelnolia.moneypig.AppResources;

public class ItemInviteListBindingImpl extends ItemInviteListBinding {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the indexes cast below, with 0 left for the root ConstraintLayout;
        // profileImageView is 1 and ctaTextView is 10.
        sViewsWithIds.put(AppResources.id.profileImageView, 1);
        sViewsWithIds.put(AppResources.id.nameTextView, 2);
        sViewsWithIds.put(AppResources.id.progressLayout, 3);
        sViewsWithIds.put(AppResources.id.progressView, 4);
        sViewsWithIds.put(AppResources.id.stepTextView, 5);
        sViewsWithIds.put(AppResources.id.timeLayout, 6);
        sViewsWithIds.put(AppResources.id.timeImageView, 7);
        sViewsWithIds.put(AppResources.id.timeTextView, 8);
        sViewsWithIds.put(AppResources.id.ctaButton, 9);
        sViewsWithIds.put(AppResources.id.ctaTextView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemInviteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInviteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: ctaButton comes first from
        // slot 9, and timeTextView comes last from slot 8.
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (ProgressView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag attaches this binding, so a lookup from the
        // root view finds the binding.
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and returns true without storing the value, since this binding has no
            // variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
