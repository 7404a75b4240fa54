/*
 * Binds the first-draw screen's ConstraintLayout root to a FirstDrawActivityViewModel. The
 * constructor maps 33 view slots and hands them to the FragmentFirstDrawBinding constructor. From
 * then on, the view model's ad-loading flag drives the visibility of two buttons, and its
 * total-money value drives the text of two TextViews. setActivityViewModel, invalidateAll and the
 * LiveData callbacks routed through onFieldChange each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and recomputes
 * only the outputs whose bits are set. Bit 0x1 is the ad-loading LiveData, 0x2 the total-money
 * LiveData, 0x4 a new view model and 0x8 a full invalidation.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.R;

public class FragmentFirstDrawBindingImpl extends FragmentFirstDrawBinding {

    /**
     * mapBindings receives no included-layout descriptions, so every slot is filled from this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 4 are not listed because they
     * are the root and the four views whose tags the constructor clears, and those are located by
     * their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.findRewardLayout, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.initTitleTextView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.initImageView, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.initBodyLayout, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.initBody1TextView, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.initBody2TextView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.resultButtonText, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.shineView, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipLayout, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipRecyclerView, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipRewardCardView, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipRewardImageView, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.coinContainer, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.coinAnimationImageView, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.confettiLottieView1, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipBlockView, 20);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipTitleTextView, 21);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipBodyTextView, 22);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.appInfoTextView, 23);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.flipEndButton, 24);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.scratchEndButtonText, 25);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.restartLayout, 26);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.restartLottieView, 27);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.confettiLottieView2, 28);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.restartBodyTextView, 29);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.restartButton, 30);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.actionBarLayout, 31);
        sViewsWithIds.put(kr.pelnolia.moneypig.R.id.moneyLayout, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFirstDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 33 entries, which covers the
        // highest slot index 32; the private constructor then reads views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFirstDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots, 0 and 1, that updateLiveDataRegistration and
        // onFieldChange use. Each cast must match the view type in the layout or construction
        // fails with a ClassCastException, and the argument order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Once the tagged views are mapped their tags are reset to null, so the tags do not stay
        // on the views after lookup.
        this.adLoadingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restartTitleTextView.setTag(null);
        this.rewardButton.setTag(null);
        this.totalMoneyTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marking everything dirty makes the first pass compute every output even before a view
        // model is set. With no model, the ad flag unboxes to false, so adLoadingButton starts
        // GONE and rewardButton VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 falls inside both the 0xd and 0xe masks,
                // so this single bit selects both recompute branches. It also replaces the
                // all-ones initial value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves state untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel ActivityViewModel) {
        // The field is written before the dirty bit is raised and the rebind requested, so the
        // next pass reads the new model. A null model is allowed; the next pass then registers
        // null in both LiveData slots.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for ad loading, 1 for
        // total money. Returning true reports a change that needs a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelIsFirstDrawAdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsFirstDrawAdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsFirstDrawAdLoading, int fieldId) {
        // Only fieldId 0 marks the ad-loading output dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Same pattern as the ad-loading handler, but it raises bit 0x2, which only the 0xe mask
        // in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoadingViewVISIBLEViewGONE = 0;
        java.lang.Integer activityViewModelTotalMoneyInt1 = null;
        java.lang.String activityViewModelTotalMoneyInt2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsFirstDrawAdLoading = null;
        java.lang.Boolean activityViewModelIsFirstDrawAdLoadingBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoading = false;
        java.lang.String activityViewModelTotalMoneyInt0 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel activityViewModel = mActivityViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoney = 0;
        int androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean activityViewModelTotalMoneyInt = false;

        // 0xf covers all four input bits. Bits from 0x10 upward live only in the local copy and
        // record which branch a condition took.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is an ad-loading change (0x1), a new model (0x4) or a full invalidation (0x8). A
            // total-money change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isFirstDrawAdLoading
                        activityViewModelIsFirstDrawAdLoading = activityViewModel.isFirstDrawAdLoading();
                    }
                    // Registration runs even when the LiveData is null, so replacing or clearing
                    // the model stops the old LiveData from feeding slot 0.
                    updateLiveDataRegistration(0, activityViewModelIsFirstDrawAdLoading);


                    if (activityViewModelIsFirstDrawAdLoading != null) {
                        // read activityViewModel.isFirstDrawAdLoading.getValue()
                        activityViewModelIsFirstDrawAdLoadingBoolean = activityViewModelIsFirstDrawAdLoading.getValue();
                    }


                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData behaves as not loading.
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoading = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsFirstDrawAdLoadingBoolean);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoading) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0xe is a total-money change (0x2), a new model (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.totalMoney
                        activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                    }
                    updateLiveDataRegistration(1, activityViewModelTotalMoney);


                    if (activityViewModelTotalMoney != null) {
                        // read activityViewModel.totalMoney.getValue()
                        activityViewModelTotalMoneyInt1 = activityViewModelTotalMoney.getValue();
                    }


                    // The restart title is built from the resource format string with the raw
                    // Integer, whether or not the amount is the -1 value checked below.
                    activityViewModelTotalMoneyInt2 = java.lang.String.format(restartTitleTextView.getResources().getString(R.string.first_draw_restart_title), activityViewModelTotalMoneyInt1);


                    // A null amount unboxes to 0, not -1, so only an explicit -1 selects the
                    // loading text; 0 and null both take the formatted branch.
                    androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoney = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyInt1);


                    // true raises local bit 0x20, false raises 0x10; only 0x10 is read afterwards,
                    // to decide whether to format.
                    activityViewModelTotalMoneyInt = (androidxDatabindingViewDataBindingSafeUnboxActivityViewModelTotalMoney) == (-1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityViewModelTotalMoneyInt) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Formatting runs only when the amount is not -1. For example, 1234567 becomes
        // "1,234,567원" under a default locale that groups digits with commas.
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.format("%,d원", activityViewModelTotalMoneyInt1)
                activityViewModelTotalMoneyInt0 = java.lang.String.format("%,d원", activityViewModelTotalMoneyInt1);
        }
        // For -1, the loading_total_money_text string replaces the amount; otherwise the formatted
        // amount from the block above is kept.
        if ((dirtyFlags & 0xeL) != 0) {

                // read activityViewModelTotalMoneyInt ? totalMoneyTextView.getResources().getString(R.string.loading_total_money_text) : String.format("%,d원", activityViewModelTotalMoneyInt1)
                activityViewModelTotalMoneyInt0 = ((activityViewModelTotalMoneyInt) ? (totalMoneyTextView.getResources().getString(R.string.loading_total_money_text)) : (activityViewModelTotalMoneyInt0));
        }
        // View writes happen only after every value is computed, and only for groups whose input
        // bits were set. A money-only change therefore leaves the button visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.adLoadingButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoadingViewVISIBLEViewGONE);
            this.rewardButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsFirstDrawAdLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both money-driven TextViews are written together under the same 0xe mask that
            // produced their values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restartTitleTextView, activityViewModelTotalMoneyInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, activityViewModelTotalMoneyInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
