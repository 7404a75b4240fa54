/*
 * Binds the roulette-winner screen to one activity view model, showing its total money as text and
 * its loading flag as the progress view's visibility. setActivityViewModel and the LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then reads just the
 * values whose bits are set, re-points the LiveData observers, and updates the two bound views.
 * The constructor maps the inflated layout into a 7-slot array before the first full pass.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel;

public class FragmentRouletteWinnerBindingImpl extends FragmentRouletteWinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout ids map to slots 3 to 6. Slots 0 to 2 hold the root, totalMoneyTextView and
        // progressView, which carry bound values and are found by tag.
        sViewsWithIds.put(AppResources.id.actionBarLayout, 3);
        sViewsWithIds.put(AppResources.id.backButton, 4);
        sViewsWithIds.put(AppResources.id.moneyLayout, 5);
        sViewsWithIds.put(AppResources.id.winnerRecyclerView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRouletteWinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRouletteWinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is the total money and 1 the loading flag.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xf, 0xd, 0xe), so this one bit
                // makes every section run.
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

    // variable id 1: activityViewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityViewModel((RouletteActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable RouletteActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x4 reaches both sections, because both values come from the activity view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration; true tells the
        // superclass to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(MutableLiveData<Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Only fieldId 0 marks the total-money bit; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsLoading(MutableLiveData<Boolean> ActivityViewModelIsLoading, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change made during this pass triggers a
        // new one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouletteActivityViewModel activityViewModel = mActivityViewModel;
        LiveData<Integer> activityViewModelTotalMoney = null;
        Integer activityViewModelTotalMoneyGetValue = null;
        boolean totalMoneyIsLoading = false;
        LiveData<Boolean> activityViewModelIsLoading = null;
        boolean activityViewModelIsLoadingGetValue = false;
        int activityViewModelIsLoadingViewVISIBLEViewGONE = 0;
        String totalMoneyFormatted = null;
        String totalMoneyText = null;

        // 0xf covers every input bit, and the two inner masks split it: 0xd is 0x1, 0x4 and 0x8
        // for the money, and 0xe is 0x2, 0x4 and 0x8 for the loading flag.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (activityViewModel != null) {
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Observes the current model's LiveData in slot 0; with no model, null is passed
                // and the slot is left unobserved.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);

                if (activityViewModelTotalMoney != null) {
                    activityViewModelTotalMoneyGetValue = (Integer) activityViewModelTotalMoney.getValue();
                }

                // a total of -1 means the amount is still loading
                totalMoneyIsLoading = (ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue)) == (-1);
                if ((dirtyFlags & 0xdL) != 0) {
                    // Bit 0x10 means the total is not -1 and gates formatting below; safeUnbox
                    // turns a null value into 0, so it is not treated as loading.
                    if (totalMoneyIsLoading) {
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
                // Observes the loading LiveData in slot 1, so a later value change arrives through
                // onFieldChange with local field id 1.
                updateLiveDataRegistration(1, activityViewModelIsLoading);

                    // A missing LiveData or a null value unboxes to false, which hides the
                    // progress view.
                    activityViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(activityViewModelIsLoading != null
                            ? (Boolean) activityViewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (activityViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    activityViewModelIsLoadingViewVISIBLEViewGONE = ((activityViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Example: 50000 becomes 50,000 followed by the fixed suffix, with separators from the
            // default locale.
            totalMoneyFormatted = String.format("%,d\uc6d0", activityViewModelTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A total of -1 shows the loading_total_money_text resource instead of a number.
            totalMoneyText = ((totalMoneyIsLoading) ? (totalMoneyTextView.getResources().getString(AppResources.string.loading_total_money_text)) : (totalMoneyFormatted));
        }

        // Only the loading mask reaches this view, so a change in money alone leaves its
        // visibility unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressView.setVisibility(activityViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.totalMoneyTextView, totalMoneyText);
        }
    }
    // dirty flag: 0x1 totalMoney, 0x2 isLoading(), 0x4 activityViewModel, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
