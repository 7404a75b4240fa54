/*
 * Connects the quiz screen's view tree to two view models. It finds the views once, keeps them as
 * fields, and refreshes four of them whenever a watched value changes. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later reads and
 * clears those bits and recomputes just the affected views. The two ad-loading visibilities and
 * the total-money text come from the activity view model, and the progress view's visibility comes
 * from the quiz view model. The flags are always touched under the instance lock, because
 * callbacks can set bits while a pass is pending.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.pelnolia.moneypig.R;

public class FragmentQuizBindingImpl extends FragmentQuizBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing extra
     * to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 5 to 51 are
        // found by id, slot 0 is the root, and slots 1 to 4 are views located by tag instead, as
        // the constructor's casts and tag clearing show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.defaultBackgroundImageView, 5);
        sViewsWithIds.put(R.id.actionBarLayout, 6);
        sViewsWithIds.put(R.id.moneyLayout, 7);
        sViewsWithIds.put(R.id.quizLayout, 8);
        sViewsWithIds.put(R.id.backgroundImageView, 9);
        sViewsWithIds.put(R.id.quizStepImageView, 10);
        sViewsWithIds.put(R.id.boxImageView, 11);
        sViewsWithIds.put(R.id.leftQuizTextView, 12);
        sViewsWithIds.put(R.id.winnerCardView, 13);
        sViewsWithIds.put(R.id.winnerLineRecyclerView, 14);
        sViewsWithIds.put(R.id.winnerLineButton, 15);
        sViewsWithIds.put(R.id.quizStepTextView, 16);
        sViewsWithIds.put(R.id.questionTextView, 17);
        sViewsWithIds.put(R.id.buttonImageView, 18);
        sViewsWithIds.put(R.id.answerTrueButton, 19);
        sViewsWithIds.put(R.id.answerFalseButton, 20);
        sViewsWithIds.put(R.id.answerCardView, 21);
        sViewsWithIds.put(R.id.explainImageView, 22);
        sViewsWithIds.put(R.id.explainTitleTextView, 23);
        sViewsWithIds.put(R.id.explainTextView, 24);
        sViewsWithIds.put(R.id.coinContainer, 25);
        sViewsWithIds.put(R.id.coinAnimationImageView, 26);
        sViewsWithIds.put(R.id.nextButton, 27);
        sViewsWithIds.put(R.id.nextButtonTextView, 28);
        sViewsWithIds.put(R.id.shineView1, 29);
        sViewsWithIds.put(R.id.findRewardLayout, 30);
        sViewsWithIds.put(R.id.rewardLottieView, 31);
        sViewsWithIds.put(R.id.resultCardView, 32);
        sViewsWithIds.put(R.id.resultImageView, 33);
        sViewsWithIds.put(R.id.resultScratchView, 34);
        sViewsWithIds.put(R.id.scratchShineView, 35);
        sViewsWithIds.put(R.id.coinContainer2, 36);
        sViewsWithIds.put(R.id.coinAnimationImageView2, 37);
        sViewsWithIds.put(R.id.resultTextView, 38);
        sViewsWithIds.put(R.id.resultButton, 39);
        sViewsWithIds.put(R.id.resultButtonText, 40);
        sViewsWithIds.put(R.id.shineView2, 41);
        sViewsWithIds.put(R.id.finishLayout, 42);
        sViewsWithIds.put(R.id.finishBackground, 43);
        sViewsWithIds.put(R.id.mrecAdViewContainer, 44);
        sViewsWithIds.put(R.id.finishTitleTextView, 45);
        sViewsWithIds.put(R.id.finishBodyTextView, 46);
        sViewsWithIds.put(R.id.pigImageView, 47);
        sViewsWithIds.put(R.id.winnerFinishCardView, 48);
        sViewsWithIds.put(R.id.winnerHeadRecyclerView, 49);
        sViewsWithIds.put(R.id.winnerHeadButton, 50);
        sViewsWithIds.put(R.id.adViewContainer, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observed field and variable; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 52 is the slot count, indices 0 to 51; mapBindings walks the tree once and the filled array
     * goes to the private constructor.
     */
    public FragmentQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData slots to track, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange; every other argument is the view in the
        // named slot, cast to the type the layout declares.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (kr.pelnolia.moneypig.ui.setting.test.ScratchView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.view.View) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // These four views carry binding expressions and were located by tag, so the tags used to
        // find them are cleared once the views are held in fields.
        this.adLoadingButton.setTag(null);
        this.adLoadingButton2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.totalMoneyTextView.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass even before any view model is set; with both models null, both
        // ad-loading buttons and the progress view end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask in executeBindings, so this one bit forces all
                // four views to be recomputed; the bits above it are branch bits that only
                // executeBindings sets, on its local copy.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or LiveData change has not yet reached the views.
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
        // Variable id 1 selects the activity view model and id 2 the quiz view model; an object of
        // another type fails the cast, and a false return tells the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setActivityViewModel((kr.pelnolia.moneypig.MainActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable kr.pelnolia.moneypig.MainActivityViewModel ActivityViewModel) {
        // Bit 0x10 is part of masks 0x51, 0x52 and 0x54, so replacing the model re-reads all three
        // of its LiveData and moves the observers to the new instances.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding learn that variable 1 changed, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x68, so a new quiz view model refreshes just the
            // progress view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts back to the LiveData registered there; unknown slots return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelIsQuizAdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsQuizCompleteAdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelTotalMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsQuizAdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsQuizAdLoading, int fieldId) {
        // A LiveData change arrives with fieldId 0; only then is bit 0x1 set and true returned,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsQuizCompleteAdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsQuizCompleteAdLoading, int fieldId) {
        // Same pattern for slot 1: bit 0x2 is covered only by mask 0x52, so only adLoadingButton2
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelTotalMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityViewModelTotalMoney, int fieldId) {
        // Bit 0x4 reaches masks 0x57 and 0x54, so a new total refreshes only the money text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x8 reaches only mask 0x68, the progress view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x8 mark the four LiveData slots, 0x10 and 0x20 the two variables, and 0x40
        // a full refresh. Each mask below is the OR of the bits one output depends on; for
        // example, 0x54 = 0x40 | 0x10 | 0x4 for the total-money text.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer activityViewModelGetTotalMoney = null;
        boolean activityViewModelTotalMoneyIsMinusOne = false;
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelTotalMoney = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsQuizCompleteAdLoading = null;
        java.lang.Boolean activityViewModelIsQuizCompleteAdLoadingGetValue = null;
        boolean activityViewModelIsQuizCompleteAdLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsQuizAdLoading = null;
        java.lang.Boolean activityViewModelIsQuizAdLoadingGetValue = null;
        boolean activityViewModelIsQuizAdLoadingBoolean = false;
        int activityViewModelIsQuizCompleteAdLoadingViewVISIBLEViewGONE = 0;
        // Reading both variables into locals once lets the whole pass use the same model instances
        // even if a setter runs meanwhile.
        kr.pelnolia.moneypig.MainActivityViewModel activityViewModel = mActivityViewModel;
        int activityViewModelIsQuizAdLoadingViewVISIBLEViewGONE = 0;
        java.lang.String activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoney = null;
        kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingBoolean = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x57 groups every output that depends on the activity view model; the quiz view model is
        // handled in its own block below.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null model the LiveData stays null, so the registration below drops
                    // any earlier observer and the value unboxes to false, hiding the button.
                    if (activityViewModel != null) {
                        activityViewModelIsQuizAdLoading = activityViewModel.isQuizAdLoading();
                    }
                    // Registering in slot 0 replaces whatever LiveData was observed there and
                    // routes its changes back through onFieldChange case 0.
                    updateLiveDataRegistration(0, activityViewModelIsQuizAdLoading);


                    if (activityViewModelIsQuizAdLoading != null) {
                        activityViewModelIsQuizAdLoadingGetValue = activityViewModelIsQuizAdLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // reads as not loading.
                    activityViewModelIsQuizAdLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsQuizAdLoadingGetValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(activityViewModelIsQuizAdLoadingBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    activityViewModelIsQuizAdLoadingViewVISIBLEViewGONE = ((activityViewModelIsQuizAdLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x52L) != 0) {

                    if (activityViewModel != null) {
                        // Slot 1 holds the completion-ad flag, so its changes come back as
                        // onFieldChange case 1 and bit 0x2.
                        activityViewModelIsQuizCompleteAdLoading = activityViewModel.isQuizCompleteAdLoading();
                    }
                    updateLiveDataRegistration(1, activityViewModelIsQuizCompleteAdLoading);


                    if (activityViewModelIsQuizCompleteAdLoading != null) {
                        activityViewModelIsQuizCompleteAdLoadingGetValue = activityViewModelIsQuizCompleteAdLoading.getValue();
                    }


                    activityViewModelIsQuizCompleteAdLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsQuizCompleteAdLoadingGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(activityViewModelIsQuizCompleteAdLoadingBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    activityViewModelIsQuizCompleteAdLoadingViewVISIBLEViewGONE = ((activityViewModelIsQuizCompleteAdLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x54L) != 0) {

                    if (activityViewModel != null) {
                        activityViewModelTotalMoney = activityViewModel.getTotalMoney();
                    }
                    updateLiveDataRegistration(2, activityViewModelTotalMoney);


                    if (activityViewModelTotalMoney != null) {
                        // getValue can be null before a value is set; safeUnbox then yields 0,
                        // which is not -1, so the formatted branch is taken.
                        activityViewModelGetTotalMoney = activityViewModelTotalMoney.getValue();
                    }


                    // -1 means the total is still being loaded
                    activityViewModelTotalMoneyIsMinusOne = (androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelGetTotalMoney)) == (-1);
                if((dirtyFlags & 0x54L) != 0) {
                    // 0x100 marks the -1 branch and 0x80 any other value; both live only on the
                    // local copy of the flags.
                    if(activityViewModelTotalMoneyIsMinusOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // Same lookup for the quiz view model's isLoading, registered in slot 3 so its
                    // changes return through onFieldChange case 3.
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // true gives VISIBLE, while false or null gives GONE rather than INVISIBLE, so the
                // hidden view takes no space.
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the same mask 0x54 as the block that read the total, so the value and the -1 test
        // are fresh here. For example, 1234567 formats as 1,234,567원 in a locale that groups with
        // commas, while -1 shows the loading_total_money_text resource.
        if ((dirtyFlags & 0x54L) != 0) {

                // loading text while the total is -1, otherwise the formatted amount
                activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoney = ((activityViewModelTotalMoneyIsMinusOne) ? (totalMoneyTextView.getResources().getString(R.string.loading_total_money_text)) : (java.lang.String.format("%,d원", activityViewModelGetTotalMoney)));
        }
        // Each view is written only when its own mask is dirty, so an unrelated change leaves the
        // other views untouched.
        if ((dirtyFlags & 0x51L) != 0) {

            this.adLoadingButton.setVisibility(activityViewModelIsQuizAdLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.adLoadingButton2.setVisibility(activityViewModelIsQuizCompleteAdLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The binding adapter's setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextView, activityViewModelTotalMoneyTextViewAndroidStringTotalMoneyWonActivityViewModelGetTotalMoney);
        }
    }

}
