/*
 * Concrete binding for bottom_sheet_join. It finds seven child views by id, hands them to the
 * abstract parent and keeps one dirty bit. With no variables or observed fields in the layout,
 * rebinding does nothing beyond clearing that bit. The flow runs from the constructor to
 * invalidateAll to requestRebind, and then to executeBindings, which resets the flags.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class BottomSheetJoinBindingImpl extends BottomSheetJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 7 in the order listed, with slot 0 kept for the root, which is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds.put(AppResources.id.imageView, 1);
        sViewsWithIds.put(AppResources.id.lottieView, 2);
        sViewsWithIds.put(AppResources.id.titleTextView, 3);
        sViewsWithIds.put(AppResources.id.ctaButton, 4);
        sViewsWithIds.put(AppResources.id.ctaTextView, 5);
        sViewsWithIds.put(AppResources.id.shineView, 6);
        sViewsWithIds.put(AppResources.id.bottomNativeAdFrame, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, is set to 1 by the constructor's invalidateAll and to 0 by
     * executeBindings, always under the lock.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces an array of 8: the root in slot 0, followed by the views whose ids appear in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bottomNativeAdFrame's id maps to 7, so bindings[7] is the first view
        // argument. lottieView, in slot 2, is cast to LottieAnimationView; a view of another type
        // in that slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to root so a later
        // lookup on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass, so hasPendingBindings reads true until then.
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
            // The layout has no variables, so the id is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
