/*
 * Binds the home screen layout's views to a MainActivityViewModel and keeps three of them in step
 * with its LiveData values. The static block assigns resource ids to slots in a bindings array.
 * mapBindings fills that array from the inflated view tree, and the private constructor passes
 * each slot to the matching superclass field. setActivityViewModel, the LiveData change callbacks
 * and invalidateAll each set bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits to decide which views to refresh. Every read or write of mDirtyFlags
 * happens inside synchronized(this), so a recorded change and the read-and-clear in
 * executeBindings cannot interleave.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the home layout, holding the dirty-bit bookkeeping for three bound views:
 * adLoadingView visibility, adShowView visibility and totalMoneyTextView text.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot in the bindings array, using slots 4 to 68. Slot 0 is
        // the root, and slots 1 to 3 hold the views that carry binding expressions; mapBindings
        // finds those by their layout tags rather than by id. Every slot number here must agree
        // with the index used in the matching cast in the private constructor, or the wrong view
        // is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.cloud1, 4);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.cloud2, 5);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.scrollView, 6);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinContainer, 7);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinImageView, 8);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.heartImageView, 9);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pigContainer, 10);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.pigImageView, 11);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.touchBalloonLayout, 12);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.touchMessageCardView, 13);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonBackgroundImageView, 14);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.tooltipTextView, 15);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.actionBarLayout, 16);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moneyLayout, 17);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.historyCoinImageView, 18);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.heartTextView, 19);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.dummyButton, 20);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.chatButton, 21);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.settingButton, 22);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonContainer, 23);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonLayout, 24);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.earnMoneyTextView, 25);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.balloonHandle, 26);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.eventButton, 27);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.eventImageView, 28);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.eventRedDot, 29);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterButton, 30);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterLayout, 31);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterCardView, 32);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterProgress, 33);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.fireImageView, 34);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterTextView, 35);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.menuContainer, 36);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moneyTicketButton, 37);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.zenvitecButton, 38);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.adjoeButton, 39);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coupangButton, 40);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coupangRedDot, 41);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.inviteButton, 42);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.loadingImageView, 43);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.mrecLayout, 44);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.adViewContainer, 45);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.hugeMoneyLayout, 46);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.gloryImageView, 47);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.coinLightImageView, 48);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moneyFireImageView, 49);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterDummyButton, 50);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterDummyLayout, 51);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterDummyCardView, 52);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterDummyProgress, 53);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.fireDummyImageView, 54);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterDummyTextView, 55);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.hugeMoneyTitleTextView, 56);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.boosterBodyTextView, 57);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.appInfoTextView, 58);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.moneyAdViewContainer, 59);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.confettiLottieView, 60);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertDialogLayout, 61);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertCardView, 62);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertImageView, 63);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertTitle, 64);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.alertMessage, 65);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.allowButton, 66);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.notAllowButton, 67);
        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.clickGifImageView, 68);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns an array of 69 entries, one for each slot
     * from 0 to 68, which the private constructor then unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the local field count: exactly three LiveData slots (0, 1 and 2) are registered in
     * executeBindings. Each cast argument picks one slot from the array, in the order the
     * superclass constructor expects.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (kr.pelnolia.moneypig.util.GradientCircularProgress) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (kr.pelnolia.moneypig.util.GradientCircularProgress) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[48]
            , (com.airbnb.lottie.LottieAnimationView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these expression-bound views, now that the
        // references are held directly.
        this.adLoadingView.setTag(null);
        this.adShowView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalMoneyTextView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, the full-refresh bit, rather than ORing it in. 0x10 is part
     * of every mask executeBindings checks (0x19, 0x1a and 0x1c), so the next pass recomputes all
     * three bound values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, from the moment a change is recorded
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, which it passes to setActivityViewModel. Any other id returns
     * false and changes nothing, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x8, so the next pass rereads all three LiveData from
     * it and re-registers their observers. notifyPropertyChanged(1) reports the property change to
     * listeners before the rebind is requested.
     */
    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.MainActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 is currentLoadingStatus, 1 is totalMoney and 2 is
     * isMainAdShowing. An unknown slot returns false, so nothing is marked for rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelCurrentLoadingStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelIsMainAdShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change. It sets bit 0x1 and returns true, which leads to a
     * rebind; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeActivityViewModelCurrentLoadingStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelCurrentLoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the loading-status handler but sets bit 0x2, which only the totalMoney mask 0x1a
     * picks up.
     */
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the 0x1c mask that drives adShowView visibility picks up.
     */
    private boolean onChangeActivityViewModelIsMainAdShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsMainAdShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes new values for the three bound views from the dirty bits, then applies them.
     * Example: a change to totalMoney alone leaves 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c are both
     * zero but 0x2 & 0x1a is not, only totalMoneyTextView is touched. A new view model (0x8) or
     * invalidateAll (0x10) matches all three masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Any change marked after this point stays
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer activityViewModelTotalMoneyJavaLangObjectNull = null;
        kr.pelnolia.moneypig.MainActivityViewModel activityViewModel = mActivityViewModel;
        java.lang.String activityViewModelTotalMoneyFormatTotalMoneyJavaLangObjectNull = null;
        java.lang.Boolean activityViewModelCurrentLoadingStatusJavaLangObjectNull = null;
        java.lang.String activityViewModelTotalMoneyGetResourcesGetStringAppResourcesStringLoadingTotalMoneyTextTotalMoneyActivityViewModelTotalMoneyFormatTotalMoneyInt0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelCurrentLoadingStatus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        int activityViewModelTotalMoneyJavaLangObjectNullInt1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsMainAdShowing = null;
        java.lang.Boolean activityViewModelIsMainAdShowingJavaLangObjectNull = null;
        boolean activityViewModelIsMainAdShowingGetBooleanValue = false;
        int activityViewModelCurrentLoadingStatusViewVISIBLEViewGONE = 0;
        boolean activityViewModelTotalMoneyJavaLangObjectNullInt1Int10 = false;
        boolean activityViewModelCurrentLoadingStatusJavaLangObjectNullBooleanFalse = false;
        int activityViewModelIsMainAdShowingGetBooleanValueViewVISIBLEViewGONE = 0;

        // 0x1f combines all five input bits, so when none is set the pass skips every read and
        // every setter.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the full-refresh bit 0x10, the view-model bit 0x8 and the
            // loading-status bit 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    // Without a view model the LiveData stays null, and the steps below then treat
                    // the status as false.
                    if (activityViewModel != null) {
                        // read activityViewModel.currentLoadingStatus
                        activityViewModelCurrentLoadingStatus = activityViewModel.currentLoadingStatus();
                    }
                    // Observes the current loading LiveData in slot 0, replacing whatever that
                    // slot observed before. This is how a later change reaches onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, activityViewModelCurrentLoadingStatus);


                    // A missing LiveData and a null value both become false through safeUnbox, so
                    // in either case the loading view is set to GONE.
                    if (activityViewModelCurrentLoadingStatus != null) {
                        // read activityViewModel.currentLoadingStatus.getValue()
                        activityViewModelCurrentLoadingStatusJavaLangObjectNull = activityViewModelCurrentLoadingStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.currentLoadingStatus.getValue())
                    activityViewModelCurrentLoadingStatusJavaLangObjectNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelCurrentLoadingStatusJavaLangObjectNull);
                if((dirtyFlags & 0x19L) != 0) {
                    if(activityViewModelCurrentLoadingStatusJavaLangObjectNullBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.currentLoadingStatus.getValue()) ? View.VISIBLE : View.GONE
                    activityViewModelCurrentLoadingStatusViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelCurrentLoadingStatusJavaLangObjectNullBooleanFalse)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a combines 0x10, 0x8 and the totalMoney bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (activityViewModel != null) {
                        // read activityViewModel.totalMoney
                        activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                    }
                    // Observes totalMoney in slot 1, so its changes arrive through
                    // onChangeActivityViewModelTotalMoney.
                    updateLiveDataRegistration(1, activityViewModelTotalMoney);


                    if (activityViewModelTotalMoney != null) {
                        // read activityViewModel.totalMoney.getValue()
                        activityViewModelTotalMoneyJavaLangObjectNull = activityViewModelTotalMoney.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.totalMoney.getValue())
                    activityViewModelTotalMoneyJavaLangObjectNullInt1 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelTotalMoneyJavaLangObjectNull);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.totalMoney.getValue()) == -1
                    activityViewModelTotalMoneyJavaLangObjectNullInt1Int10 = (activityViewModelTotalMoneyJavaLangObjectNullInt1) == (-1);
                // An amount of exactly -1 sets the local bit 0x100 and selects the loading text.
                // Any other amount sets 0x80, which the formatting step below checks, so only the
                // needed string is built. Example: -1 skips String.format, while 1234 sets 0x80
                // and is formatted.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(activityViewModelTotalMoneyJavaLangObjectNullInt1Int10) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c combines 0x10, 0x8 and the ad-showing bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (activityViewModel != null) {
                        // read activityViewModel.isMainAdShowing
                        activityViewModelIsMainAdShowing = activityViewModel.isMainAdShowing();
                    }
                    // Observes isMainAdShowing in slot 2. As with loading status, a null LiveData
                    // or null value ends up as GONE.
                    updateLiveDataRegistration(2, activityViewModelIsMainAdShowing);


                    if (activityViewModelIsMainAdShowing != null) {
                        // read activityViewModel.isMainAdShowing.getValue()
                        activityViewModelIsMainAdShowingJavaLangObjectNull = activityViewModelIsMainAdShowing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isMainAdShowing.getValue())
                    activityViewModelIsMainAdShowingGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsMainAdShowingJavaLangObjectNull);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(activityViewModelIsMainAdShowingGetBooleanValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isMainAdShowing.getValue()) ? View.VISIBLE : View.GONE
                    activityViewModelIsMainAdShowingGetBooleanValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsMainAdShowingGetBooleanValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reads the loading text resource only when the amount is exactly -1. Otherwise this
        // string stays null and the ternary below does not pick it.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (activityViewModelTotalMoneyJavaLangObjectNullInt1Int10) {
                    activityViewModelTotalMoneyGetResourcesGetStringAppResourcesStringLoadingTotalMoneyTextTotalMoneyActivityViewModelTotalMoneyFormatTotalMoneyInt0 = totalMoneyTextView.getResources().getString(kr.pelnolia.moneypig.AppResources.string.loading_total_money_text);
            }
        }
        // Formats the boxed amount with grouping separators and appends the suffix from the
        // pattern. Example: 1234567 becomes "1,234,567" followed by that suffix.
        if ((dirtyFlags & 0x80L) != 0) {

                activityViewModelTotalMoneyFormatTotalMoneyJavaLangObjectNull = java.lang.String.format("%,d원", activityViewModelTotalMoneyJavaLangObjectNull);
        }

        // Each setter runs under the same mask as the computation of its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.adLoadingView.setVisibility(activityViewModelCurrentLoadingStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.adShowView.setVisibility(activityViewModelIsMainAdShowingGetBooleanValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Picks the loading string or the formatted amount, using the same -1 test that chose
            // which of the two strings was built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, activityViewModelTotalMoneyJavaLangObjectNullInt1Int10 ? activityViewModelTotalMoneyGetResourcesGetStringAppResourcesStringLoadingTotalMoneyTextTotalMoneyActivityViewModelTotalMoneyFormatTotalMoneyInt0 : activityViewModelTotalMoneyFormatTotalMoneyJavaLangObjectNull);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
