/*
 * Concrete binding for dialog_id_info. A single mapBindings pass fills six slots with the root
 * card and five id'd views, and the private constructor casts them into the parent's fields. There
 * are no variables or observed fields, so a dirty flag is the only state. invalidateAll sets it
 * and requests a rebind when the object is built. executeBindings clears it without touching any
 * view.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogIdInfoBindingImpl extends DialogIdInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for the views with ids. The title is 1 through the close button at 5, with slot
     * 0 taken by the root, so mapBindings needs 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CardView mboundView0;

    /**
     * All bits set at first, then 1 or 0. hasPendingBindings reports any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(AppResources.id.titleTextView, 1);
        sViewsWithIds.put(AppResources.id.messageTextView, 2);
        sViewsWithIds.put(AppResources.id.exchangeButton, 3);
        sViewsWithIds.put(AppResources.id.buttonTextView, 4);
        sViewsWithIds.put(AppResources.id.closeButton, 5);
    }

    public DialogIdInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogIdInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered for the parent constructor: buttonTextView comes from slot 4 and closeButton
        // from slot 5. titleTextView, at slot 1, is passed last. Reordering the static block
        // without changing these indexes would swap views or throw ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[4],
                (ImageView)bindings[5],
                (CardView)bindings[3],
                (TextView)bindings[2],
                (TextView)bindings[1]);
        this.mboundView0 = (CardView)bindings[0];
        // Clears the layout tag on the root after mapBindings has used it to fill slot 0.
        this.mboundView0.setTag(null);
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
        // With no layout variables, every id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
