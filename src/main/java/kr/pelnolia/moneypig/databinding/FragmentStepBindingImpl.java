/*
 * Fills the view fields of FragmentStepBinding from the fragment_step view tree and keeps a dirty
 * flag for a binding pass with no expressions to evaluate. The public constructor lets mapBindings
 * gather the root and seven id-mapped views into an eight-slot array. The private constructor
 * casts the slots into the base constructor, clears the root tag, stores the binding on the root
 * and schedules the first pass with invalidateAll. mDirtyFlags is read and written only under the
 * instance lock.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class FragmentStepBindingImpl extends FragmentStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.adfitBannerContainer, 1);
        sViewsWithIds.put(AppResources.id.leftLayout, 2);
        sViewsWithIds.put(AppResources.id.rightLayout, 3);
        sViewsWithIds.put(AppResources.id.stepVoiceRecyclerView, 4);
        sViewsWithIds.put(AppResources.id.commentButton, 5);
        sViewsWithIds.put(AppResources.id.commentButtonTextView, 6);
        sViewsWithIds.put(AppResources.id.confettiLottieView1, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: adfitBannerContainer,
        // first, is slot 1, but commentButton, second, is slot 5, while leftLayout and
        // rightLayout, fifth and sixth, are slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Accepts any id and value without storing them and returns true; this binding has no
        // variable fields to store into.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed: zero local fields were passed to the base
        // constructor.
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
