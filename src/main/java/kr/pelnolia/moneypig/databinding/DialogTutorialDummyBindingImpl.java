/*
 * Binds the dialog_tutorial_dummy tree. Because the root ConstraintLayout has its own id, it
 * becomes the rootView field, and there is no separate root field. A static table gives the seven
 * other named views slots 1 to 7, mapBindings fills an 8-slot array, and the private constructor
 * casts each slot into the parent's field order. There are no variables, so the dirty flag only
 * tracks requested rebinds.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTutorialDummyBindingImpl extends DialogTutorialDummyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow layout order; slot 0 is the root and is not in the table.
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.beforeAdLottieView, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.bodyTextView, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.dummyAdLayout, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.playerView, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.adCloseButton, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.countDownTextView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.adCloseImageView, 7);
    }

    public DialogTutorialDummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover the seven listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTutorialDummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: adCloseImageView is the second argument but comes from
        // slot 7, and adCloseButton from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Uses the inherited rootView field, which the super call has already set, so it is not
        // null here.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after all views are stored, setting the flag and requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write of 1 happens under the lock, and requestRebind follows outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending is any nonzero flag, read under the same lock as the writes.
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
            // No expressions are bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
