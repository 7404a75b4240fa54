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

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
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

import kr.pelnolia.moneypig.di.DataSourceModule;
import kr.pelnolia.moneypig.di.NetworkModule;
import kr.pelnolia.moneypig.di.RepositoryModule;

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

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          DataSourceModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PlayApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * A request for ViewModelComponentBuilder resolves to ViewModelC.Builder, which the ViewModel
     * factory uses to build a separate ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint to build each activity's ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Links the retained builder to ActivityRetainedC; SingletonC hands it out through the
     * retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder for ServiceComponentManager, which reaches it through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this through ActivityC, so a fragment's component is built
     * from its host activity's component and can see activity-scoped bindings.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ActivityC hands out ViewC.Builder for views whose context is the activity itself.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC hands out ViewWithFragmentC.Builder for views that also need the fragment's
     * bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Service-scoped bindings live as long as one ServiceC. No service injector is listed, so no
   * service class gets member injection through this component.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC; it declares nothing beyond ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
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
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          kr.pelnolia.moneypig.MainActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.dialog.HuvleBottomSheetViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.dialog.HuvleDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.common.AdCloseDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.crash.CrashActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.event.EventActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.event.EventDetailFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.event.EventHomeFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.fortune.FortuneActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.goal.dialog.GoalDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.hidden.HiddenBottomFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.hidden.HiddenGameFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.BoosterDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.CycleDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheetViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.invite.InviteActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.roulette.RouletteWinnerFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.setting.SettingFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.shopping.ShoppingActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.step.StepFragmentViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialogViewModel_HiltModules.BindsModule.class,
          kr.pelnolia.moneypig.ui.web.WebViewActivityViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * ViewModelCBuilderModule binds this to ViewModelComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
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
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityC, so it sees activity bindings but never fragment bindings. It lists no
   * injectors, so no custom view is member-injected through it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule binds this to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          kr.pelnolia.moneypig.MainActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.dialog.HuvleBottomSheetViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.dialog.HuvleDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.common.AdCloseDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.crash.CrashActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.event.EventActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.event.EventDetailFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.event.EventHomeFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.fortune.FortuneActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.goal.dialog.GoalDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.hidden.HiddenBottomFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.hidden.HiddenGameFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.BoosterDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.CycleDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheetViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.invite.InviteActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.roulette.RouletteWinnerFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.setting.SettingFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.shopping.ShoppingActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.step.StepFragmentViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialogViewModel_HiltModules.KeyModule.class,
          kr.pelnolia.moneypig.ui.web.WebViewActivityViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * ActivityRetainedCBuilderModule binds this to ActivityRetainedComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
