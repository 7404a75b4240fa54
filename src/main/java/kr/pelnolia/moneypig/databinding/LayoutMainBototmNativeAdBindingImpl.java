/*
 * Binds the main-screen bottom native ad layout without any variables. A static table gives seven
 * view ids their slot numbers, and mapBindings fills an eight-slot array in which slot 0 holds the
 * root. The private constructor then hands each slot to the parent with its cast. Since nothing is
 * bound or observed, the dirty flag only records whether a rebind is still pending between
 * invalidateAll and executeBindings.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class LayoutMainBototmNativeAdBindingImpl extends LayoutMainBototmNativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 go to these views and slot 0 is left for the root ConstraintLayout, which
        // is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.adBoxImage, 1);
        sViewsWithIds.put(AppResources.id.iconCardView, 2);
        sViewsWithIds.put(AppResources.id.iconImageView, 3);
        sViewsWithIds.put(AppResources.id.mainBottomTitleTextView, 4);
        sViewsWithIds.put(AppResources.id.mainBottomBodyTextView, 5);
        sViewsWithIds.put(AppResources.id.mainBottomCtaButton, 6);
        sViewsWithIds.put(AppResources.id.arrowImageView, 7);
    }
    private long mDirtyFlags = -1L;

    public LayoutMainBototmNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor resolves the views first and then delegates, so the private
        // constructor always receives a filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutMainBototmNativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields, which is why
        // onFieldChange always returns false. The slots are passed out of numeric order, so each
        // index must keep pairing with its cast: arrowImageView was put at 7, and bindings[7] is
        // the ImageView in the second argument.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[7]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the pending flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0L;
        }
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
