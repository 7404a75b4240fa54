/*
 * Binds the dialog_touch_guide tree by finding its root CardView and four named views, then
 * keeping a single dirty flag for rebinds. The static id table gives each named view a slot, and
 * mapBindings fills an array of those slots by walking the root. The private constructor casts
 * each slot to its view type and hands the views to the parent in field order. No variables exist,
 * so binding work comes down to clearing the flag.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTouchGuideBindingImpl extends DialogTouchGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4 in layout order, leaving slot 0 for the root and making 5 slots
        // in total.
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.gifCardView, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.gifImageView, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.bodyTextView, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.nextButton, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogTouchGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must match the table plus the root, or the reads from bindings below
        // would miss views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTouchGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: bodyTextView comes first but
        // is read from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root card is slot 0; its tag is cleared, and setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all views are stored, so the rebind it requests can see a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 under the lock and then calls requestRebind outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending; the lock keeps the read in step with
            // writers.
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
            // Nothing is bound from expressions, so the only effect is a zero flag and no pending
            // work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
