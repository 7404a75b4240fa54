/*
 * Binds buzz_native_ad_view.xml: the constructor walks the root view once and hands the views found by id to
 * BuzzNativeAdViewBinding. The layout has no variables or expressions.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BuzzNativeAdViewBindingImpl extends BuzzNativeAdViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the listed ids from 1 to 10, and slot 0 is the root layout. Each
        // slot's cast in the constructor must match the type the layout declares for that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.buzzCtaView, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.buzzMediaView, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.buzzNativeAdView, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.grayLine, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.imageIcon, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loadingView, 6);
        // nativeOverlayView is looked up through R.id, while the other ids use AppResources.id.
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.nativeOverlayView, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.textDescription, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.textTitle, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.titleLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BuzzNativeAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: index 0 for the root and indexes 1 to 10 for the ten ids above.
        // sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BuzzNativeAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings entry is cast to the view type expected at that constructor position. For
        // example, slot 5 (imageIcon) must be an ImageView, and slot 7 (nativeOverlayView) must be
        // a FrameLayout, or construction throws ClassCastException. Passes 0 local fields, so
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (kr.pelnolia.moneypig.ui.zenvitec.BuzzCustomCtaView) bindings[1]
            , (com.zenvitec.buzzbenefit.buzznative.BuzzMediaView) bindings[2]
            , (com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's tag, then setRootTag stores this binding on root so
        // it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer value with 1 and schedules a rebind.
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
                // Returns true while flags are nonzero. That holds from construction, when the
                // value is 1, until executeBindings sets it to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. None of the ten mapped views is changed here, so any content
            // shown in them is set elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
