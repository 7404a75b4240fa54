/*
 * Binds a delete-confirmation dialog layout whose root is a CardView holding an input field, an
 * error text, and cancel and OK controls, none of which carry binding expressions. The static
 * table maps each child's view id to a slot in the array that mapBindings fills, and the private
 * constructor hands those slots to the superclass in its parameter order. The dirty-flag methods
 * keep the rebind cycle working even though executeBindings has nothing to write.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogUserDeleteBindingImpl extends DialogUserDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root CardView, so the ids take slots 1 to 5 and mapBindings is
        // asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.inputEditText, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.errorTextView, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.cancelButton, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.okButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.okTextView, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogUserDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUserDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, so onFieldChange has
        // no work. Each cast must match the slot given in the ids table: cancelButton was put at
        // 3, so bindings[3] is passed first.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from that view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; executeBindings clears it, so hasPendingBindings
                // turns false after one pass.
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
    /**
     * The all-ones initializer runs right after the superclass constructor returns and before the
     * constructor body, so the invalidateAll there narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
