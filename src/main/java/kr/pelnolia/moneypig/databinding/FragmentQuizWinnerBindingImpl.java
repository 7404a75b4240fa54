/*
 * Binds the quiz winner screen to a QuizActivityViewModel: its total money drives a text view, and
 * its loading flag drives the progress view's visibility. The setter and the two LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The total shows loading
 * text while it equals -1, and the formatted amount is built only when it does not.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.R;

public class FragmentQuizWinnerBindingImpl extends FragmentQuizWinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by view id. Slot 0 is the root, and slots 1 and 2, the text and
        // progress views, are located by tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.moneyLayout, 5);
        sViewsWithIds.put(R.id.winnerRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observed field and variable; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuizWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuizWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 sets the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the views are filled even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings; bits 0x10 to 0x80 are branch
                // bits set only on the local copy during a pass.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 exists here; other ids return false, and an object of another type
        // fails the cast.
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model re-reads both LiveData and
            // moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the total money and slot 1 the loading flag, matching the ids passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Only fieldId 0, a LiveData change, sets bit 0x1 and returns true, so the base class
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsLoading, int fieldId) {
        // Bit 0x2 feeds only mask 0xe, so a loading change leaves the total text alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during this pass starts
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activityViewModelIsLoadingGetValue = null;
        boolean activityViewModelIsLoadingViewModelToBoolean = false;
        int activityViewModelIsLoadingViewModelToBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsLoading = null;
        java.lang.String activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoney = null;
        java.lang.String activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoneyActivityViewModelTotalMoneyTextViewAndroidStringLoadingTotalMoneyText = null;
        kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel activityViewModel = mActivityViewModel;
        boolean activityViewModelTotalMoneyIsMinusOne = false;
        java.lang.Integer activityViewModelGetTotalMoney = null;
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;

        // Masks: 0xd = 0x8 | 0x4 | 0x1 for the total text and 0xe = 0x8 | 0x4 | 0x2 for the
        // progress view.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With no model the LiveData stays null, registering null drops the old
                    // observer, and the total unboxes to 0.
                    if (activityViewModel != null) {
                        activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                    }
                    updateLiveDataRegistration(0, activityViewModelTotalMoney);


                    if (activityViewModelTotalMoney != null) {
                        activityViewModelGetTotalMoney = activityViewModelTotalMoney.getValue();
                    }


                    // -1 means the total is still being loaded
                    activityViewModelTotalMoneyIsMinusOne = (androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelGetTotalMoney)) == (-1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityViewModelTotalMoneyIsMinusOne) {
                            // These branch bits decide below whether the formatted amount must be
                            // built: 0x20 for -1, and 0x10 for any other value.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (activityViewModel != null) {
                        activityViewModelIsLoading = activityViewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, activityViewModelIsLoading);


                    if (activityViewModelIsLoading != null) {
                        activityViewModelIsLoadingGetValue = activityViewModelIsLoading.getValue();
                    }


                    // A null Boolean unboxes to false, which hides the progress view with GONE.
                    activityViewModelIsLoadingViewModelToBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityViewModelIsLoadingViewModelToBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    activityViewModelIsLoadingViewModelToBooleanViewVISIBLEViewGONE = ((activityViewModelIsLoadingViewModelToBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Formatting runs only on the branch where the total is not -1. For example, 5000 becomes
        // 5,000원 in a locale that groups with commas, while -1 skips this step and uses the
        // loading resource below.
        if ((dirtyFlags & 0x10L) != 0) {

                activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoney = java.lang.String.format("%,d원", activityViewModelGetTotalMoney);
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // loading text while the total is -1, otherwise the formatted amount
                activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoneyActivityViewModelTotalMoneyTextViewAndroidStringLoadingTotalMoneyText = ((activityViewModelTotalMoneyIsMinusOne) ? (totalMoneyTextView.getResources().getString(R.string.loading_total_money_text)) : (activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoney));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressView.setVisibility(activityViewModelIsLoadingViewModelToBooleanViewVISIBLEViewGONE);
        }
        // Written only when mask 0xd is dirty; the adapter skips the update when the text is
        // unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoneyActivityViewModelTotalMoneyTextViewAndroidStringLoadingTotalMoneyText);
        }
    }

}
