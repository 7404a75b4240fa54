/*
 * Declares the dependency-injection component tree that Hilt uses for this app, with one abstract
 * class per Hilt scope and one module per component that binds its builder. Each parent component
 * exposes its children's builders through entry points. The chain therefore runs SingletonC to
 * ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with ServiceC built from
 * SingletonC and ViewC from ActivityC. Every Android class that gets field injection must appear
 * as an injector supertype on the component for its lifecycle. Adding or removing such a screen
 * therefore means editing the matching list here.
 */
package kr.pelnolia.moneypig;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import kr.pelnolia.moneypig.ui.benefit.BenefitHomeFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizWinnerFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheet_GeneratedInjector;
import kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.common.AdCloseDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.common.AppOpenDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet_GeneratedInjector;
import kr.pelnolia.moneypig.ui.common.OldUserDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.event.EventActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.event.EventDetailFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.event.EventHomeFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.fortune.FortuneActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.fortune.FortuneFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.goal.GoalActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.goal.GoalFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.goal.dialog.GoalDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.hidden.HiddenActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.hidden.HiddenBottomFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.hidden.HiddenGameFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.history.HistoryActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.history.HistoryFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.home.HomeFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.home.dialog.BoosterDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.home.dialog.CycleDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheet_GeneratedInjector;
import kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.invite.Invite2Fragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.invite.InviteActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.invite.InviteFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.mission.MissionFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.roulette.RouletteActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.roulette.RouletteFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.roulette.RouletteWinnerFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.setting.SettingActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.setting.SettingFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.setting.SettingNameFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.setting.test.TestLabActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.shopping.CoupangFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.shopping.ShoppingActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.LoginFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.RecommendFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.RecommendResultFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.SplashActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.SplashFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.TutorialFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.step.StepFragment_GeneratedInjector;
import kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialog_GeneratedInjector;
import kr.pelnolia.moneypig.ui.web.WebViewActivity_GeneratedInjector;
import kr.pelnolia.moneypig.ui.web.dialog.CsDialog_GeneratedInjector;

/**
 * Serves only as a namespace for the nested components and modules below; it is final and holds no
 * state.
 */
public final class PlayApplication_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated; every member is a static
   * nested type or an interface.
   */
  private PlayApplication_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements PlayApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent {
  }

  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * A request for ViewModelComponentBuilder resolves to ViewModelC.Builder, which the ViewModel
     * factory uses to build a separate ViewModelC for each ViewModel it creates.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint to build each activity's ActivityC.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Links the retained builder to ActivityRetainedC; SingletonC hands it out through the
     * retained-component builder entry point.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder for ServiceComponentManager, which reaches it through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this through ActivityC, so a fragment's component is built
     * from its host activity's component and can see activity-scoped bindings.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ActivityC hands out ViewC.Builder for views whose context is the activity itself.
     */
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC hands out ViewWithFragmentC.Builder for views that also need the fragment's
     * bindings.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Service-scoped bindings live as long as one ServiceC. No service injector is listed, so no
   * service class gets member injection through this component.
   */
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC; it declares nothing beyond ServiceComponentBuilder.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      QuizActivity_GeneratedInjector,
      MoneyTicketActivity_GeneratedInjector,
      CashDrawActivity_GeneratedInjector,
      EventActivity_GeneratedInjector,
      FirstDrawActivity_GeneratedInjector,
      FortuneActivity_GeneratedInjector,
      GoalActivity_GeneratedInjector,
      HiddenActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      RouletteActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SettingLabActivity_GeneratedInjector,
      TestLabActivity_GeneratedInjector,
      ShoppingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * ActivityCBuilderModule binds this to ActivityComponentBuilder.
     */
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * ViewModelCBuilderModule binds this to ViewModelComponentBuilder.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @FragmentScoped
  public abstract static class FragmentC implements BenefitHomeFragment_GeneratedInjector,
      QuizFragment_GeneratedInjector,
      QuizWinnerFragment_GeneratedInjector,
      QuizInfoDialog_GeneratedInjector,
      QuizWinnerDialog_GeneratedInjector,
      MoneyTicketFragment_GeneratedInjector,
      TicketScratchFragment_GeneratedInjector,
      TicketWinnerFragment_GeneratedInjector,
      TicketDialog_GeneratedInjector,
      WinnerMessageDialog_GeneratedInjector,
      CashDrawFragment_GeneratedInjector,
      CashDrawResultFragment_GeneratedInjector,
      ExchangeDayFragment_GeneratedInjector,
      BankBottomSheet_GeneratedInjector,
      CashDrawCheckDialog_GeneratedInjector,
      IdInfoDialog_GeneratedInjector,
      AdCloseDialog_GeneratedInjector,
      AppOpenDialog_GeneratedInjector,
      JoinBottomSheet_GeneratedInjector,
      OldUserDialog_GeneratedInjector,
      EventDetailFragment_GeneratedInjector,
      EventHomeFragment_GeneratedInjector,
      EventUploadAgainDialog_GeneratedInjector,
      EventUploadCompleteDialog_GeneratedInjector,
      EventUploadDialog_GeneratedInjector,
      ExchangeHomeFragment_GeneratedInjector,
      ExchangeDayDialog_GeneratedInjector,
      FirstDrawFragment_GeneratedInjector,
      FortuneFragment_GeneratedInjector,
      GoalFragment_GeneratedInjector,
      GoalDialog_GeneratedInjector,
      RankCommentDialog_GeneratedInjector,
      HiddenBottomFragment_GeneratedInjector,
      HiddenGameFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      AppReviewDialog_GeneratedInjector,
      BoosterDialog_GeneratedInjector,
      CycleDialog_GeneratedInjector,
      PointBottomSheet_GeneratedInjector,
      TouchGuideDialog_GeneratedInjector,
      Invite2Fragment_GeneratedInjector,
      InviteFragment_GeneratedInjector,
      MissionFragment_GeneratedInjector,
      RouletteFragment_GeneratedInjector,
      RouletteWinnerFragment_GeneratedInjector,
      RouletteResultDialog_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SettingNameFragment_GeneratedInjector,
      UserDeleteDialog_GeneratedInjector,
      TuneGameFragment_GeneratedInjector,
      CoupangFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RecommendFragment_GeneratedInjector,
      RecommendResultFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      AppUpdateDialog_GeneratedInjector,
      TestLoginDialog_GeneratedInjector,
      TutorialAdDialog_GeneratedInjector,
      TutorialDummyDialog_GeneratedInjector,
      StepFragment_GeneratedInjector,
      StepCommentDialog_GeneratedInjector,
      CsDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this to FragmentComponentBuilder.
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this to ViewWithFragmentComponentBuilder.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityC, so it sees activity bindings but never fragment bindings. It lists no
   * injectors, so no custom view is member-injected through it.
   */
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule binds this to ViewComponentBuilder.
     */
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * ActivityRetainedCBuilderModule binds this to ActivityRetainedComponentBuilder.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
