/*
 * Implements the tutorial binding: it finds every view of the layout in a single pass, then keeps
 * two views in step with two LiveData values taken from the activity and fragment view models.
 * Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes all pending bits at once, reads the current values, re-registers the
 * LiveData observers and writes only the views whose inputs changed. totalMoneyTextView shows the
 * total money formatted with grouping and a won suffix, or a loading string when the value is -1;
 * progressView is shown while isLoading is true. Because setting a view model already requests a
 * rebind, callers need no explicit call to bind.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kr.pelnolia.moneypig.AppResources;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; the constructor then reads
     * views back by slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 have no entry here: they are the root, totalMoneyTextView and progressView,
        // the three views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.cloud1, 3);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.cloud2, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moneyLayout, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.historyCoinImageView, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterButton, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterLayout, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterCardView, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterProgress, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.fireImageView, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterTextView, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loginButton, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinContainer, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinImageView, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.heartImageView, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonContainer, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonLayout, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.earnMoneyTextView, 20);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonHandle, 21);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pigContainer, 22);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pigImageView, 23);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.touchBalloonLayout, 24);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.touchMessageCardView, 25);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonBackgroundImageView, 26);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.tooltipTextView, 27);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.confettiLottieView, 28);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.ctaButton, 29);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.ctaTextView, 30);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.rewardLayout, 31);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.gloryImageView, 32);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinLightImageView, 33);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.rewardTitleTextView, 34);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.returnTextView, 35);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.rewardConfettiLottieView, 36);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertDialogLayout, 37);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertCardView, 38);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertImageView, 39);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertTitle, 40);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertMessage, 41);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.allowButton, 42);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.notAllowButton, 43);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.clickGifImageView, 44);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loginLayout, 45);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loginBottomSheet, 46);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loginTitleTextView, 47);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.lockImageView, 48);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loginBodyTextView, 49);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.userVoiceRecyclerView, 50);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.kakaoLoginButton, 51);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.shineView, 52);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.tooltipBlockView, 53);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.testLoginButton, 54);
    }
    /**
     * The root ConstraintLayout of the layout, held so its mapping tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the size of the slot array: the highest slot in sViewsWithIds is 54
        // (testLoginButton), so slots 0 through 54 need 55 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two LiveData registrations made in executeBindings
        // (ids 0 and 1); each cast picks the slot assigned to that view, for example
        // totalMoneyTextView from slot 1 and progressView from slot 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (kr.pelnolia.moneypig.util.GradientCircularProgress) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used for locating views are cleared once the references are held, so the tags are
        // free for other use.
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.totalMoneyTextView.setTag(null);
        // Marks the root as belonging to this binding, which later bind calls on the same view
        // rely on to find this instance.
        setRootTag(root);
        // Forces a complete first pass: without it, the views would keep their layout defaults
        // until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing, so the caller can tell that this
            // layout has no such variable; a known id with an object of the wrong type fails on
            // the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // made together end in one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Only field id 0 is treated as a value change; any other id leaves the flags untouched
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same pattern as the total money handler, but sets flag 0x2 so only the visibility
        // expression is recomputed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel activityViewModel = mActivityViewModel;
        kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        java.lang.Integer activityViewModelTotalMoneyGetValue = null;
        boolean activityViewModelTotalMoneyIsMinusOne = false;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String formattedTotalMoney = null;
        java.lang.String totalMoneyText = null;

        // Mask 0x15 is flags 0x1 (totalMoney value), 0x4 (activity view model) and 0x10 (full
        // invalidate); any one of them makes the text be rebuilt.
        if ((dirtyFlags & 0x15L) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.totalMoney
                    activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                }
                // Passing null here, when there is no view model, drops any earlier observation,
                // so an old view model's LiveData cannot keep updating this binding.
                updateLiveDataRegistration(0, activityViewModelTotalMoney);

                if (activityViewModelTotalMoney != null) {
                    // read activityViewModel.totalMoney.getValue()
                    activityViewModelTotalMoneyGetValue = activityViewModelTotalMoney.getValue();
                }

                // read activityViewModel.totalMoney.getValue() == -1
                activityViewModelTotalMoneyIsMinusOne = ViewDataBinding.safeUnbox(activityViewModelTotalMoneyGetValue) == -1;
            // The branch bits record which side of the conditional applies: 0x40 for the loading
            // string, 0x20 for the formatted amount; only 0x20 is checked later, so formatting is
            // skipped while the value is -1.
            if((dirtyFlags & 0x15L) != 0) {
                if(activityViewModelTotalMoneyIsMinusOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x1a is flags 0x2 (isLoading value), 0x8 (fragment view model) and 0x10 (full
        // invalidate).
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // 0 is View.VISIBLE, 8 is View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? 0 : 8;
        }
        // Runs only when the value is not -1; for example 12345 becomes "12,345원", with the
        // grouping separator taken from the default locale.
        if ((dirtyFlags & 0x20L) != 0) {
            // read String.format("%,d원", activityViewModel.totalMoney.getValue())
            formattedTotalMoney = java.lang.String.format("%,d원", activityViewModelTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The loading string is looked up through the text view's own resources, so it
                // follows that view's configuration.
                totalMoneyText = activityViewModelTotalMoneyIsMinusOne ? totalMoneyTextView.getResources().getString(AppResources.string.loading_total_money_text) : formattedTotalMoney;
        }

        // Views are written only when their own mask has pending bits, so a change to one view
        // model never touches the other view.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.totalMoneyTextView, totalMoneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.totalMoney
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): activityViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): activityViewModel.totalMoney.getValue() == -1 ? @string/loading_total_money_text : String.format("%,d원", activityViewModel.totalMoney.getValue())
        flag 6 (0x40L): activityViewModel.totalMoney.getValue() == -1 ? @string/loading_total_money_text : String.format("%,d원", activityViewModel.totalMoney.getValue())
        flag 7 (0x80L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
