/*
 * Binds the item_invite_header view tree. A static table gives each of the ten view ids a slot
 * from 1 to 10, the public constructor collects those views plus the root into an eleven-slot
 * array, and the private constructor hands the slots to the superclass in its parameter order.
 * With no variables or observers, the binding keeps just a dirty flag, which construction sets to
 * 1 and executeBindings clears.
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

import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.AppResources;

public class ItemInviteHeaderBindingImpl extends ItemInviteHeaderBinding {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table's order rather than the alphabetical order of the superclass
        // parameters; slot 0 is reserved for the root ConstraintLayout.
        sViewsWithIds.put(AppResources.id.headerImageView, 1);
        sViewsWithIds.put(AppResources.id.inviteCardView, 2);
        sViewsWithIds.put(AppResources.id.codeCopyButton, 3);
        sViewsWithIds.put(AppResources.id.titleTextView, 4);
        sViewsWithIds.put(AppResources.id.codeTextView, 5);
        sViewsWithIds.put(AppResources.id.linkShareButton, 6);
        sViewsWithIds.put(AppResources.id.kakaoShareButton, 7);
        sViewsWithIds.put(AppResources.id.kakaoImageView, 8);
        sViewsWithIds.put(AppResources.id.startKakaoTextView, 9);
        sViewsWithIds.put(AppResources.id.inviteCountTextView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemInviteHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root and 1 to 10 for the mapped ids, so adding an id needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInviteHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters by index to match the table above; for example, codeCopyButton
        // comes from slot 3 and titleTextView from slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (CardView) bindings[7]
            , (CardView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag was just cleared; setRootTag now records this binding on the root view,
        // so a later lookup from that view returns it.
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
        // Returns true from construction until the first executeBindings, because invalidateAll
        // leaves the flag at 1.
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
