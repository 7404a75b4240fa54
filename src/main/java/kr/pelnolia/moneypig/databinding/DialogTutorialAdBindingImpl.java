/*
 * Binds the dialog_tutorial_ad tree. A static table gives the pager, body text, dot list, CTA card
 * and CTA text slots 1 to 5, and mapBindings collects them with the root card into one array. The
 * private constructor casts each slot and passes the views up in field order. Since the layout has
 * no variables, the dirty flag only records whether a rebind was asked for.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTutorialAdBindingImpl extends DialogTutorialAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order; the root card sits in slot 0, which the table does not list.
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.tutorialViewPager, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.bodyTextView, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.dotRecyclerView, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.ctaButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.ctaTextView, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogTutorialAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: the five named views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTutorialAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the field order; for example tutorialViewPager is
        // last here but comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag so setRootTag can then record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once construction is done and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes 1 while holding the lock that also guards the reads in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, including the all-ones starting value.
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
            // No expressions to apply, so this just resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
