/*
 * Finds the test-lab views in one walk of the root and passes them to ActivityTestLabBinding.
 * sViewsWithIds maps each view id to a slot of the array mapBindings fills; slot 0 is the root,
 * kept here as mboundView0, and slots 1 to 25 are handed to the superclass constructor in its
 * parameter order, not slot order. The layout binds no data, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear mDirtyFlags under this object's lock.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestLabBindingImpl extends ActivityTestLabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards; each index must be unique and
        // below the slot count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.backButton, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.fcmTextView, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.copyButton, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.tokenTextView, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.imageView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.cycleButton, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.chargeButton1, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.chargeButton2, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.chargeButton3, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.userDeleteButton, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.huvleLayout, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.huvleButton, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.overlayDrawButton, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.batteryButton, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pinnedLayout, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pinnedTitleTextView, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pinnedMessageTextView, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pinnedSwitch, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pushLayout, 20);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pushTitle, 21);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pushBody, 22);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pushAction, 23);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pushButton, 24);
        // The highest index is 25, so mapBindings is asked for 26 slots; adding a view here means
        // raising that count and adding the matching constructor argument.
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.eventButton, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestLabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTestLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: batteryButton is mapped to slot 15
        // above, so bindings[15] is the third view argument, matching the batteryButton parameter.
        // The leading 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit in place of the all-ones start value; requestRebind
                // below schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flag is read under the same lock that
            // invalidateAll and executeBindings take when writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and the value is discarded, as the layout
        // declares nothing that would use it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false signals that no observed field changed, so no rebind is requested.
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
