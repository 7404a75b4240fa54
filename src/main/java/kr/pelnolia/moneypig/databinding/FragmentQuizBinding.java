/*
 * Declares the typed view references and two bindable view models for the quiz fragment layout,
 * plus static helpers that inflate or bind that layout. The constructor receives every view
 * already found by a concrete subclass and stores each one in a public final field, so callers
 * reach views directly. MainActivityViewModel and QuizFragmentViewModel are held in protected
 * fields whose setters are abstract, which leaves change tracking and rebinding to the subclass.
 * All inflate and bind overloads funnel into ViewDataBinding's inflateInternal or bind with the
 * fragment_quiz layout id, using DataBindingUtil's default component when none is passed.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.MainActivityViewModel;
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragmentViewModel;
import kr.pelnolia.moneypig.ui.setting.test.ScratchView;

/**
 * The class is abstract: instances come from inflate or bind, which return a concrete subclass for
 * the fragment_quiz layout, and the class itself holds no binding logic.
 */
public abstract class FragmentQuizBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionBarLayout;

    @NonNull
    public final CardView adLoadingButton;

    @NonNull
    public final CardView adLoadingButton2;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final CardView answerCardView;

    @NonNull
    public final View answerFalseButton;

    @NonNull
    public final View answerTrueButton;

    @NonNull
    public final View backgroundImageView;

    @NonNull
    public final ImageView boxImageView;

    @NonNull
    public final ImageView buttonImageView;

    @NonNull
    public final ImageView coinAnimationImageView;

    @NonNull
    public final ImageView coinAnimationImageView2;

    @NonNull
    public final FrameLayout coinContainer;

    @NonNull
    public final FrameLayout coinContainer2;

    @NonNull
    public final ImageView defaultBackgroundImageView;

    @NonNull
    public final ImageView explainImageView;

    @NonNull
    public final TextView explainTextView;

    @NonNull
    public final TextView explainTitleTextView;

    @NonNull
    public final ConstraintLayout findRewardLayout;

    @NonNull
    public final ImageView finishBackground;

    @NonNull
    public final TextView finishBodyTextView;

    @NonNull
    public final ConstraintLayout finishLayout;

    @NonNull
    public final TextView finishTitleTextView;

    @NonNull
    public final TextView leftQuizTextView;

    @NonNull
    public final ConstraintLayout moneyLayout;

    @NonNull
    public final FrameLayout mrecAdViewContainer;

    @NonNull
    public final CardView nextButton;

    @NonNull
    public final TextView nextButtonTextView;

    @NonNull
    public final ImageView pigImageView;

    @NonNull
    public final LinearLayout progressView;

    @NonNull
    public final TextView questionTextView;

    @NonNull
    public final ConstraintLayout quizLayout;

    @NonNull
    public final ImageView quizStepImageView;

    @NonNull
    public final TextView quizStepTextView;

    @NonNull
    public final CardView resultButton;

    @NonNull
    public final TextView resultButtonText;

    @NonNull
    public final CardView resultCardView;

    @NonNull
    public final ImageView resultImageView;

    /**
     * This is the only field typed with an app class, ScratchView from the ui.setting.test
     * package, and the constructor accepts nothing wider for it.
     */
    @NonNull
    public final ScratchView resultScratchView;

    @NonNull
    public final TextView resultTextView;

    /**
     * A LottieAnimationView from the Lottie library, the one animation view among these fields.
     */
    @NonNull
    public final LottieAnimationView rewardLottieView;

    @NonNull
    public final View scratchShineView;

    @NonNull
    public final View shineView1;

    @NonNull
    public final View shineView2;

    @NonNull
    public final TextView totalMoneyTextView;

    @NonNull
    public final CardView winnerCardView;

    @NonNull
    public final CardView winnerFinishCardView;

    @NonNull
    public final View winnerHeadButton;

    @NonNull
    public final RecyclerView winnerHeadRecyclerView;

    @NonNull
    public final View winnerLineButton;

    @NonNull
    public final RecyclerView winnerLineRecyclerView;

    @Bindable
    protected MainActivityViewModel mActivityViewModel;

    /**
     * Same arrangement as mActivityViewModel, for the fragment's own QuizFragmentViewModel.
     */
    @Bindable
    protected QuizFragmentViewModel mViewModel;

    /**
     * Parameters run in alphabetical order of field name, not layout order, so a caller must pass
     * views in exactly this sequence. Two views of the same type swapped by mistake would still
     * compile.
     */
    public FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout actionBarLayout, CardView adLoadingButton, CardView adLoadingButton2,
        FrameLayout adViewContainer, CardView answerCardView, View answerFalseButton,
        View answerTrueButton, View backgroundImageView, ImageView boxImageView,
        ImageView buttonImageView, ImageView coinAnimationImageView,
        ImageView coinAnimationImageView2, FrameLayout coinContainer, FrameLayout coinContainer2,
        ImageView defaultBackgroundImageView, ImageView explainImageView, TextView explainTextView,
        TextView explainTitleTextView, ConstraintLayout findRewardLayout,
        ImageView finishBackground, TextView finishBodyTextView, ConstraintLayout finishLayout,
        TextView finishTitleTextView, TextView leftQuizTextView, ConstraintLayout moneyLayout,
        FrameLayout mrecAdViewContainer, CardView nextButton, TextView nextButtonTextView,
        ImageView pigImageView, LinearLayout progressView, TextView questionTextView,
        ConstraintLayout quizLayout, ImageView quizStepImageView, TextView quizStepTextView,
        CardView resultButton, TextView resultButtonText, CardView resultCardView,
        ImageView resultImageView, ScratchView resultScratchView, TextView resultTextView,
        LottieAnimationView rewardLottieView, View scratchShineView, View shineView1, View shineView2,
        TextView totalMoneyTextView, CardView winnerCardView, CardView winnerFinishCardView,
        View winnerHeadButton, RecyclerView winnerHeadRecyclerView, View winnerLineButton,
        RecyclerView winnerLineRecyclerView) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register, and it is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        this.adLoadingButton = adLoadingButton;
        this.adLoadingButton2 = adLoadingButton2;
        this.adViewContainer = adViewContainer;
        this.answerCardView = answerCardView;
        this.answerFalseButton = answerFalseButton;
        this.answerTrueButton = answerTrueButton;
        this.backgroundImageView = backgroundImageView;
        this.boxImageView = boxImageView;
        this.buttonImageView = buttonImageView;
        this.coinAnimationImageView = coinAnimationImageView;
        this.coinAnimationImageView2 = coinAnimationImageView2;
        this.coinContainer = coinContainer;
        this.coinContainer2 = coinContainer2;
        this.defaultBackgroundImageView = defaultBackgroundImageView;
        this.explainImageView = explainImageView;
        this.explainTextView = explainTextView;
        this.explainTitleTextView = explainTitleTextView;
        this.findRewardLayout = findRewardLayout;
        this.finishBackground = finishBackground;
        this.finishBodyTextView = finishBodyTextView;
        this.finishLayout = finishLayout;
        this.finishTitleTextView = finishTitleTextView;
        this.leftQuizTextView = leftQuizTextView;
        this.moneyLayout = moneyLayout;
        this.mrecAdViewContainer = mrecAdViewContainer;
        this.nextButton = nextButton;
        this.nextButtonTextView = nextButtonTextView;
        this.pigImageView = pigImageView;
        this.progressView = progressView;
        this.questionTextView = questionTextView;
        this.quizLayout = quizLayout;
        this.quizStepImageView = quizStepImageView;
        this.quizStepTextView = quizStepTextView;
        this.resultButton = resultButton;
        this.resultButtonText = resultButtonText;
        this.resultCardView = resultCardView;
        this.resultImageView = resultImageView;
        this.resultScratchView = resultScratchView;
        this.resultTextView = resultTextView;
        this.rewardLottieView = rewardLottieView;
        this.scratchShineView = scratchShineView;
        this.shineView1 = shineView1;
        this.shineView2 = shineView2;
        this.totalMoneyTextView = totalMoneyTextView;
        this.winnerCardView = winnerCardView;
        this.winnerFinishCardView = winnerFinishCardView;
        this.winnerHeadButton = winnerHeadButton;
        this.winnerHeadRecyclerView = winnerHeadRecyclerView;
        this.winnerLineButton = winnerLineButton;
        this.winnerLineRecyclerView = winnerLineRecyclerView;
    }

    /**
     * The setter is abstract because storing the model and asking for a rebind is done by the
     * subclass. If an implementation skipped writing mActivityViewModel, getActivityViewModel
     * would keep returning the previous value.
     */
    public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

    @Nullable
    public MainActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    /**
     * Same contract as setActivityViewModel, backing mViewModel and getViewModel.
     */
    public abstract void setViewModel(@Nullable QuizFragmentViewModel viewModel);

    @Nullable
    public QuizFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the overload below. inflateInternal inflates
        // fragment_quiz under root and returns its binding, and when attachToRoot is true the view
        // is added to root.
        return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.fragment_quiz, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with a null parent and attachToRoot false, so layout parameters from a
        // parent are not applied and the caller must add the root view itself.
        return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.fragment_quiz, null, false, component);
    }

    public static FragmentQuizBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind is given the fragment_quiz layout id so it can build the matching
        // binding for view, and its result is cast to this type.
        return (FragmentQuizBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.fragment_quiz);
    }
}
