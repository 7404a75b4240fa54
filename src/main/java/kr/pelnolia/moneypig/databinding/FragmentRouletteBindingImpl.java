/*
 * Binds the roulette screen's views to two view models. The shared activity view model supplies
 * the total money and an ad-loading flag, and the fragment view model supplies a loading flag.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, reads only the LiveData values whose bits are set,
 * re-points the observers, and pushes text and visibility onto the views. The static id table and
 * the constructor map the inflated layout into a 27-slot array, and the superclass fields are
 * filled from that array.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.MainActivityViewModel;
import kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel;

public class FragmentRouletteBindingImpl extends FragmentRouletteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 6 to 26. Slots 0 to 5 are left for the root and the views that
        // receive bound values, which mapBindings finds by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.actionBarLayout, 6);
        sViewsWithIds.put(AppResources.id.moneyLayout, 7);
        sViewsWithIds.put(AppResources.id.adViewLayout, 8);
        sViewsWithIds.put(AppResources.id.loadingImageView, 9);
        sViewsWithIds.put(AppResources.id.adViewContainer, 10);
        sViewsWithIds.put(AppResources.id.winnerCardView, 11);
        sViewsWithIds.put(AppResources.id.winnerHeadRecyclerView, 12);
        sViewsWithIds.put(AppResources.id.winnerButton, 13);
        sViewsWithIds.put(AppResources.id.rouletteImageView, 14);
        sViewsWithIds.put(AppResources.id.wheelImageView, 15);
        sViewsWithIds.put(AppResources.id.pointerImageView, 16);
        sViewsWithIds.put(AppResources.id.rouletteStartButton, 17);
        sViewsWithIds.put(AppResources.id.fortuneButton, 18);
        sViewsWithIds.put(AppResources.id.remainLayout, 19);
        sViewsWithIds.put(AppResources.id.chance1ImageView, 20);
        sViewsWithIds.put(AppResources.id.chance2ImageView, 21);
        sViewsWithIds.put(AppResources.id.chance3ImageView, 22);
        sViewsWithIds.put(AppResources.id.currentRemainCountText, 23);
        sViewsWithIds.put(AppResources.id.timerTextView, 24);
        sViewsWithIds.put(AppResources.id.timerSubTextView, 25);
        sViewsWithIds.put(AppResources.id.countTextView, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView3;

    public FragmentRouletteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count and must cover the highest slot index used, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRouletteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateLiveDataRegistration: 0 is the total
        // money, 1 the fragment loading flag and 2 the ad-loading flag. The casts follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[6]
            , (View) bindings[4]
            , (FrameLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[5]
            , (CardView) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            , (ImageView) bindings[15]
            , (View) bindings[13]
            , (CardView) bindings[11]
            , (RecyclerView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views, now that each one is held
        // in a field.
        this.adLoadingLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.progressView.setTag(null);
        this.rouletteLoadingButton.setTag(null);
        this.totalMoneyTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single rebind-all bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x20 is part of every mask that executeBindings
                // tests (0x2d, 0x29, 0x2c, 0x32), so every section runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1: activityViewModel, 2: viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityViewModel((MainActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((RouletteFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable MainActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x8 reaches the total-money and ad-loading sections (masks 0x29 and 0x2c) but not
            // the fragment loading flag.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the binding about variable id 1 before scheduling the pass that
        // updates the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RouletteFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 only reaches the mask 0x32 section, so replacing the fragment view model leaves
            // the money text and the ad-loading views untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true makes the superclass request a rebind, and an unknown slot returns false
        // so nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelIsRouletteAdLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(MutableLiveData<Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Only fieldId 0 marks the total-money bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsRouletteAdLoading(MutableLiveData<Boolean> ActivityViewModelIsRouletteAdLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel activityViewModel = mActivityViewModel;
        RouletteFragmentViewModel viewModel = mViewModel;
        LiveData<Integer> activityViewModelTotalMoney = null;
        Integer activityViewModelTotalMoneyGetValue = null;
        boolean totalMoneyIsLoading = false;
        LiveData<Boolean> activityViewModelIsRouletteAdLoading = null;
        boolean activityViewModelIsRouletteAdLoadingGetValue = false;
        int activityViewModelIsRouletteAdLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        String totalMoneyFormatted = null;
        String totalMoneyText = null;

        // 0x2d is the union of the two masks below that depend on the activity view model: 0x1,
        // 0x4, 0x8 and 0x20.
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if (activityViewModel != null) {
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Re-points slot 0's observer at whatever LiveData the current view model returns;
                // with no view model, null is passed and the slot is left unobserved.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);

                if (activityViewModelTotalMoney != null) {
                    activityViewModelTotalMoneyGetValue = (Integer) activityViewModelTotalMoney.getValue();
                }

                // a total of -1 means the amount is still loading
                totalMoneyIsLoading = (ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue)) == (-1);
                if ((dirtyFlags & 0x29L) != 0) {
                    // Records which side of the -1 test was taken. Bit 0x40 later gates
                    // formatting, so the number is formatted only when the total is not -1, and
                    // safeUnbox turns a null value into 0 so it is not treated as loading.
                    if (totalMoneyIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (activityViewModel != null) {
                    activityViewModelIsRouletteAdLoading = activityViewModel.isRouletteAdLoading();
                }
                updateLiveDataRegistration(2, activityViewModelIsRouletteAdLoading);

                // A missing LiveData or a null value unboxes to false, which hides the ad-loading
                // views.
                activityViewModelIsRouletteAdLoadingGetValue = ViewDataBinding.safeUnbox(activityViewModelIsRouletteAdLoading != null
                        ? (Boolean) activityViewModelIsRouletteAdLoading.getValue() : null);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (activityViewModelIsRouletteAdLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                activityViewModelIsRouletteAdLoadingViewVISIBLEViewGONE = ((activityViewModelIsRouletteAdLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x32 combines 0x2, 0x10 and 0x20, so this runs when the fragment flag changes, when the
        // fragment view model is replaced, or on a full rebind. It sits outside the 0x2d block
        // because it depends only on viewModel.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateLiveDataRegistration(1, viewModelIsLoading);

                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null
                        ? (Boolean) viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Example: a total of 1234567 becomes 1,234,567 followed by the fixed suffix, with
            // separators from the default locale.
            totalMoneyFormatted = String.format("%,d\uc6d0", activityViewModelTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A total of -1 shows the loading_total_money_text resource instead of a number.
            totalMoneyText = ((totalMoneyIsLoading) ? (totalMoneyTextView.getResources().getString(AppResources.string.loading_total_money_text)) : (totalMoneyFormatted));
        }

        // These three views always share one visibility: VISIBLE while the ad is loading, GONE
        // otherwise, so they take no layout space when hidden.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.adLoadingLayout.setVisibility(activityViewModelIsRouletteAdLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(activityViewModelIsRouletteAdLoadingViewVISIBLEViewGONE);
            this.rouletteLoadingButton.setVisibility(activityViewModelIsRouletteAdLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs under the same mask as the text computation, so a pass that only touched the
            // loading flags never rewrites the money text.
            TextViewBindingAdapter.setText(this.totalMoneyTextView, totalMoneyText);
        }
    }
    // dirty flag: 0x1 totalMoney, 0x2 viewModel.isLoading(), 0x4 isRouletteAdLoading(),
    // 0x8 activityViewModel, 0x10 viewModel, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
