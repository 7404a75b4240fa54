/*
 * Keeps three ProgressBars on the goal screen in step with the view model's loading flags. Each
 * bar is VISIBLE while its LiveData Boolean is true, and GONE when that value is false or null or
 * there is no model. setViewModel and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and reruns only the blocks whose masks
 * they hit. The LiveData values sit in slots 0 (total rank), 1 (today rank) and 2 (history), and
 * onFieldChange turns a change in slot N into dirty bit 1 << N.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class FragmentGoalBindingImpl extends FragmentGoalBinding {

    /**
     * No included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array the constructor reads. For example,
        // actionBarLayout maps to 9, so the first view argument passed up is bindings[9]. Indices
        // 0 to 3 are not listed; the constructor reads them as the root layout and the three
        // ProgressBars.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.headerLayout, 4);
        sViewsWithIds.put(AppResources.id.paperLottieView, 5);
        sViewsWithIds.put(AppResources.id.coinLottieView, 6);
        sViewsWithIds.put(AppResources.id.exchangeButton, 7);
        sViewsWithIds.put(AppResources.id.myMoneyTextView, 8);
        sViewsWithIds.put(AppResources.id.actionBarLayout, 9);
        sViewsWithIds.put(AppResources.id.backButton, 10);
        sViewsWithIds.put(AppResources.id.titleTextView, 11);
        sViewsWithIds.put(AppResources.id.chatButton, 12);
        sViewsWithIds.put(AppResources.id.fixeLayout, 13);
        sViewsWithIds.put(AppResources.id.historyButton, 14);
        sViewsWithIds.put(AppResources.id.historySelector, 15);
        sViewsWithIds.put(AppResources.id.rankButton, 16);
        sViewsWithIds.put(AppResources.id.rankButtonTextView, 17);
        sViewsWithIds.put(AppResources.id.rankRedDot, 18);
        sViewsWithIds.put(AppResources.id.rankSelector, 19);
        sViewsWithIds.put(AppResources.id.historyLayout, 20);
        sViewsWithIds.put(AppResources.id.historyRecyclerView, 21);
        sViewsWithIds.put(AppResources.id.rankingLayout, 22);
        sViewsWithIds.put(AppResources.id.rankButtonLayout, 23);
        sViewsWithIds.put(AppResources.id.todayMoneyButton, 24);
        sViewsWithIds.put(AppResources.id.todayMoneyTextView, 25);
        sViewsWithIds.put(AppResources.id.totalMoneyButton, 26);
        sViewsWithIds.put(AppResources.id.totalMoneyTextView, 27);
        sViewsWithIds.put(AppResources.id.todayRankLayout, 28);
        sViewsWithIds.put(AppResources.id.todayRankTimeTextView, 29);
        sViewsWithIds.put(AppResources.id.todayRankRecyclerView, 30);
        sViewsWithIds.put(AppResources.id.todayRankMoveButton, 31);
        sViewsWithIds.put(AppResources.id.todayRankMoveImageView, 32);
        sViewsWithIds.put(AppResources.id.todayRankMoveTextView, 33);
        sViewsWithIds.put(AppResources.id.totalRankLayout, 34);
        sViewsWithIds.put(AppResources.id.totalRankTimeTextView, 35);
        sViewsWithIds.put(AppResources.id.totalRankRecyclerView, 36);
        sViewsWithIds.put(AppResources.id.totalRankMoveButton, 37);
        sViewsWithIds.put(AppResources.id.totalRankMoveImageView, 38);
        sViewsWithIds.put(AppResources.id.totalRankMoveTextView, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three ProgressBars are kept only here, not in the abstract class. executeBindings drives
     * mboundView1 from history loading, mboundView2 from today-rank loading and mboundView3 from
     * total-rank loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 40 slots, indices 0 to 39, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot for each observed LiveData. The views follow
        // in the superclass's parameter order, each cast from the slot sViewsWithIds gave it.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass: mDirtyFlags drops from all ones to exactly 0x10, which every
        // mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in 0x19, 0x1a and 0x1c, so all three ProgressBars are recomputed.
                // Assigning instead of OR-ing also drops any older bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from onFieldChange, setViewModel or invalidateAll, means
            // executeBindings has not yet applied the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setViewModel. Any other id returns
        // false, telling the caller this layout has no such variable. notifyPropertyChanged in
        // setViewModel uses the same id.
        if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new or null model makes executeBindings re-read
            // every LiveData from it and register each one again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; any
        // other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTotalRankLoading((kr.pelnolia.moneypig.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTodayRankLoading((kr.pelnolia.moneypig.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHistoryLoading((kr.pelnolia.moneypig.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTotalRankLoading(kr.pelnolia.moneypig.util.SingleLiveEvent<java.lang.Boolean> ViewModelIsTotalRankLoading, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class a rebind is due,
        // and bit 0x1 limits it to the total-rank block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTodayRankLoading(kr.pelnolia.moneypig.util.SingleLiveEvent<java.lang.Boolean> ViewModelIsTodayRankLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the today-rank block, whose mask is 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoryLoading(kr.pelnolia.moneypig.util.SingleLiveEvent<java.lang.Boolean> ViewModelIsHistoryLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects only the history block, whose mask is 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the same lock the setters use. A change that
            // arrives during this pass therefore sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTotalRankLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTodayRankLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHistoryLoading = null;
        // Read once into a local so all three blocks below use the same model within one pass.
        kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel viewModel = mViewModel;
        // Each of these values is read only under the same mask that assigns it, so its starting
        // value is never applied to a view.
        int viewModelIsTodayRankLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsHistoryLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsTotalRankLoadingViewVISIBLEViewGONE = 0;

        // 0x19 combines 0x1 (total-rank LiveData changed), 0x8 (model replaced) and 0x10 (full
        // pass). Example: a change in slot 1 sets only 0x2; since 0x2 & 0x19 is 0, this block is
        // skipped while the 0x1a block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTotalRankLoading
                    viewModelIsTotalRankLoading = viewModel.isTotalRankLoading();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one. With no
                // model it registers null, so the previous model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelIsTotalRankLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTotalRankLoading.getValue())
                boolean viewModelIsTotalRankLoadingBoolean = false;
                // safeUnbox turns a null Boolean into false, so a missing model, a missing
                // LiveData or an unset value all give GONE.
                viewModelIsTotalRankLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTotalRankLoading != null ? viewModelIsTotalRankLoading.getValue() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsTotalRankLoadingBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTotalRankLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsTotalRankLoadingViewVISIBLEViewGONE = ((viewModelIsTotalRankLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a combines the today-rank bit 0x2 with the model bit 0x8 and the full-pass bit 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTodayRankLoading
                    viewModelIsTodayRankLoading = viewModel.isTodayRankLoading();
                }
                // Slot 1 must match case 1 in onFieldChange, which maps back to bit 0x2.
                updateLiveDataRegistration(1, viewModelIsTodayRankLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTodayRankLoading.getValue())
                boolean viewModelIsTodayRankLoadingBoolean = false;
                viewModelIsTodayRankLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTodayRankLoading != null ? viewModelIsTodayRankLoading.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsTodayRankLoadingBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTodayRankLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsTodayRankLoadingViewVISIBLEViewGONE = ((viewModelIsTodayRankLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c combines the history bit 0x4 with 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHistoryLoading
                    viewModelIsHistoryLoading = viewModel.isHistoryLoading();
                }
                // Slot 2 matches case 2 in onFieldChange and bit 0x4.
                updateLiveDataRegistration(2, viewModelIsHistoryLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHistoryLoading.getValue())
                boolean viewModelIsHistoryLoadingBoolean = false;
                viewModelIsHistoryLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHistoryLoading != null ? viewModelIsHistoryLoading.getValue() : null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsHistoryLoadingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHistoryLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsHistoryLoadingViewVISIBLEViewGONE = ((viewModelIsHistoryLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the block that computed the value, so a ProgressBar is changed
        // only when its visibility was just recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsHistoryLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelIsTodayRankLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelIsTotalRankLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTotalRankLoading
        flag 1 (0x2L): viewModel.isTodayRankLoading
        flag 2 (0x4L): viewModel.isHistoryLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHistoryLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHistoryLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTodayRankLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTodayRankLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTotalRankLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTotalRankLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
