/*
 * Fills FragmentSettingBinding's view fields from an inflated fragment_setting tree. A static
 * table gives each view id a slot from 1 to 27, and mapBindings collects those views into a
 * 28-slot array with the root NestedScrollView at slot 0. The private constructor then passes the
 * slots to the parent in the order its parameters expect. There are no variables or observed
 * fields, so the dirty-flag methods only record whether the first rebind has run yet.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot is 27, so the array passed to mapBindings needs 28 entries. Adding a
        // view means adding an entry here, raising that count, and inserting a matching argument
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.actionBarLayout, 1);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.backButton, 2);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.titleTextView, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.hapticLayout, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.hapticTitleTextView, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.hapticMessageTextView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.hapticSwitch, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.animationLayout, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.animationTitleTextView, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.animationMessageTextView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.animationSwitch, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.huvleLayout, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.pinnedTitleTextView, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.pinnedMessageTextView, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.huvleSwitch, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.huvleImageView, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.addWidgetButton, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.exchangeButton, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.inviteButton, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.nicknameButton, 20);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.deleteUserButton, 21);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.questionButton, 22);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.openChatButton, 23);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.storeReviewButton, 24);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.appVersionLayout, 25);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.versionTextView, 26);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.logoImageView, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point: it maps the views first, then chains to the constructor that unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // addWidgetButton is the second parameter but comes from slot 17, and backButton is the
        // eighth parameter and comes from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            );
        // The root NestedScrollView at slot 0 stays private because the parent exposes no field
        // for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag read during mapping, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind. This must come after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, so any nonzero value means a rebind is
                // still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value, because this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views, so running the bindings only marks them as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
