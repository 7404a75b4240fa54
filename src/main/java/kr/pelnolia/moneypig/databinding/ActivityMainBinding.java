/*
 * Abstract binding for the main activity layout. It exposes the layout's views as public final
 * fields and keeps a bindable MainActivityViewModel. The constructor receives each view already
 * located by a subclass and stores it once, so these fields never change for the binding's life.
 * The static inflate and bind methods all route to inflateInternal or to the binding lookup with
 * the activity_main layout. A concrete subclass supplies setViewModel and does the actual binding
 * work.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.pelnolia.moneypig.MainActivityViewModel;
import kr.pelnolia.moneypig.util.ColorCircularProgress;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final, is assigned only in the constructor and is declared
   * non-null.
   */
  @NonNull
  public final View adLine;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout bottomNativeAdFrame;

  @NonNull
  public final LinearLayout bottomNavigationLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final CardView exitButton;

  @NonNull
  public final ConstraintLayout exitLayout;

  @NonNull
  public final LinearLayout expandContainer;

  /**
   * The child fragments of this screen are hosted in this container view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView missionRedDot;

  @NonNull
  public final View navLine;

  /**
   * The five Guideline fields are numbered 1 to 5. They are passed in that same order in the
   * constructor's parameter list.
   */
  @NonNull
  public final Guideline navMenuCenter1;

  @NonNull
  public final Guideline navMenuCenter2;

  @NonNull
  public final Guideline navMenuCenter3;

  @NonNull
  public final Guideline navMenuCenter4;

  @NonNull
  public final Guideline navMenuCenter5;

  /**
   * The tooltip views come in five numbered sets, each made of a card, a pointer image and a text
   * view. Index n of each kind takes the matching numbered constructor parameter.
   */
  @NonNull
  public final CardView navigationTooltipCardView1;

  @NonNull
  public final CardView navigationTooltipCardView2;

  @NonNull
  public final CardView navigationTooltipCardView3;

  @NonNull
  public final CardView navigationTooltipCardView4;

  @NonNull
  public final CardView navigationTooltipCardView5;

  @NonNull
  public final ImageView navigationTooltipPointer1;

  @NonNull
  public final ImageView navigationTooltipPointer2;

  @NonNull
  public final ImageView navigationTooltipPointer3;

  @NonNull
  public final ImageView navigationTooltipPointer4;

  @NonNull
  public final ImageView navigationTooltipPointer5;

  @NonNull
  public final TextView navigationTooltipTextView1;

  @NonNull
  public final TextView navigationTooltipTextView2;

  @NonNull
  public final TextView navigationTooltipTextView3;

  @NonNull
  public final TextView navigationTooltipTextView4;

  @NonNull
  public final TextView navigationTooltipTextView5;

  @NonNull
  public final ImageView prepareImageView;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final CardView quizNumberRedDot;

  @NonNull
  public final TextView quizNumberTextView;

  @NonNull
  public final CardView rouletteRedDot;

  @NonNull
  public final CardView snackBarButton;

  /**
   * This field's type is the app's own ColorCircularProgress, not a platform widget, so the
   * subclass must supply a view of that class.
   */
  @NonNull
  public final ColorCircularProgress snackBarProgress;

  @NonNull
  public final TextView snackBarText;

  /**
   * This field is marked Bindable, so its changes can be announced to observers. getViewModel
   * returns whatever the subclass last stored here, which may be null.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The parameters follow the field order exactly. A subclass must pass the views in this order,
   * because swapping two views of the same type would still compile but would bind the wrong view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adLine, FrameLayout adViewContainer, FrameLayout bottomNativeAdFrame,
      LinearLayout bottomNavigationLayout, BottomNavigationView bottomNavigationView,
      LinearLayout buttonLayout, CardView cancelButton, CardView exitButton,
      ConstraintLayout exitLayout, LinearLayout expandContainer,
      FragmentContainerView fragmentContainerView, ConstraintLayout main, CardView missionRedDot,
      View navLine, Guideline navMenuCenter1, Guideline navMenuCenter2, Guideline navMenuCenter3,
      Guideline navMenuCenter4, Guideline navMenuCenter5, CardView navigationTooltipCardView1,
      CardView navigationTooltipCardView2, CardView navigationTooltipCardView3,
      CardView navigationTooltipCardView4, CardView navigationTooltipCardView5,
      ImageView navigationTooltipPointer1, ImageView navigationTooltipPointer2,
      ImageView navigationTooltipPointer3, ImageView navigationTooltipPointer4,
      ImageView navigationTooltipPointer5, TextView navigationTooltipTextView1,
      TextView navigationTooltipTextView2, TextView navigationTooltipTextView3,
      TextView navigationTooltipTextView4, TextView navigationTooltipTextView5,
      ImageView prepareImageView, ConstraintLayout progressLayout, LinearLayout progressView,
      CardView quizNumberRedDot, TextView quizNumberTextView, CardView rouletteRedDot,
      CardView snackBarButton, ColorCircularProgress snackBarProgress, TextView snackBarText) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLine = adLine;
    this.adViewContainer = adViewContainer;
    this.bottomNativeAdFrame = bottomNativeAdFrame;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
    this.exitLayout = exitLayout;
    this.expandContainer = expandContainer;
    this.fragmentContainerView = fragmentContainerView;
    this.main = main;
    this.missionRedDot = missionRedDot;
    this.navLine = navLine;
    this.navMenuCenter1 = navMenuCenter1;
    this.navMenuCenter2 = navMenuCenter2;
    this.navMenuCenter3 = navMenuCenter3;
    this.navMenuCenter4 = navMenuCenter4;
    this.navMenuCenter5 = navMenuCenter5;
    this.navigationTooltipCardView1 = navigationTooltipCardView1;
    this.navigationTooltipCardView2 = navigationTooltipCardView2;
    this.navigationTooltipCardView3 = navigationTooltipCardView3;
    this.navigationTooltipCardView4 = navigationTooltipCardView4;
    this.navigationTooltipCardView5 = navigationTooltipCardView5;
    this.navigationTooltipPointer1 = navigationTooltipPointer1;
    this.navigationTooltipPointer2 = navigationTooltipPointer2;
    this.navigationTooltipPointer3 = navigationTooltipPointer3;
    this.navigationTooltipPointer4 = navigationTooltipPointer4;
    this.navigationTooltipPointer5 = navigationTooltipPointer5;
    this.navigationTooltipTextView1 = navigationTooltipTextView1;
    this.navigationTooltipTextView2 = navigationTooltipTextView2;
    this.navigationTooltipTextView3 = navigationTooltipTextView3;
    this.navigationTooltipTextView4 = navigationTooltipTextView4;
    this.navigationTooltipTextView5 = navigationTooltipTextView5;
    this.prepareImageView = prepareImageView;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.quizNumberRedDot = quizNumberRedDot;
    this.quizNumberTextView = quizNumberTextView;
    this.rouletteRedDot = rouletteRedDot;
    this.snackBarButton = snackBarButton;
    this.snackBarProgress = snackBarProgress;
    this.snackBarText = snackBarText;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the attaching variants end here. inflateInternal inflates activity_main into root when
    // attachToRoot is true, and returns the binding created for the inflated root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false inflates activity_main detached from any container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the activity_main binding class. The cast narrows the general
    // ViewDataBinding that the lookup returns.
    return (ActivityMainBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.activity_main);
  }

  @Nullable
  public MainActivityViewModel getViewModel() {
    // Plain getter with no locking or notification. It reflects the field as the subclass last set
    // it.
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how to store the view model and schedule a rebind.
   * The annotation allows null.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);
}
