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
import dagger.Provides;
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
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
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
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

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
// TutorialDummyDialog_GeneratedInjector: back in once TutorialDummyDialog compiles.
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
          ViewModelBindsModule.class,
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
          ViewModelKeysModule.class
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

  /**
   * The view-model bindings of every X_HiltModules.BindsModule, for ViewModelC: each @HiltViewModel
   * class goes into the map HiltViewModelFactory builds view models from.
   */
  @Module
  @DisableInstallInCheck
  public abstract static class ViewModelBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.MainActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindMainActivityViewModel(kr.pelnolia.moneypig.MainActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.dialog.HuvleBottomSheetViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHuvleBottomSheetViewModel(kr.pelnolia.moneypig.dialog.HuvleBottomSheetViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.dialog.HuvleDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHuvleDialogViewModel(kr.pelnolia.moneypig.dialog.HuvleDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindQuizInfoDialogViewModel(kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindQuizWinnerDialogViewModel(kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindMoneyTicketActivityViewModel(kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindMoneyTicketFragmentViewModel(kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTicketScratchFragmentViewModel(kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTicketWinnerFragmentViewModel(kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTicketDialogViewModel(kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindWinnerMessageDialogViewModel(kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCashDrawActivityViewModel(kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCashDrawCheckFragmentViewModel(kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCashDrawFragmentViewModel(kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCashDrawResultFragmentViewModel(kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindExchangeDayFragmentViewModel(kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindNaverPayFragmentViewModel(kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindBankBottomSheetViewModel(kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCashDrawCheckDialogViewModel(kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindIdInfoDialogViewModel(kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.AdCloseDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindAdCloseDialogViewModel(kr.pelnolia.moneypig.ui.common.AdCloseDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindAppOpenDialogViewModel(kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindJoinBottomSheetViewModel(kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindOldUserDialogViewModel(kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.crash.CrashActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCrashActivityViewModel(kr.pelnolia.moneypig.ui.crash.CrashActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.EventActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindEventActivityViewModel(kr.pelnolia.moneypig.ui.event.EventActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.EventDetailFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindEventDetailFragmentViewModel(kr.pelnolia.moneypig.ui.event.EventDetailFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.EventHomeFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindEventHomeFragmentViewModel(kr.pelnolia.moneypig.ui.event.EventHomeFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindEventUploadAgainDialogViewModel(kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindEventUploadCompleteDialogViewModel(kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindEventUploadDialogViewModel(kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindExchangeHomeFragmentViewModel(kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindExchangeDayDialogViewModel(kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindFirstDrawActivityViewModel(kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindFirstDrawFragmentViewModel(kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.fortune.FortuneActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindFortuneActivityViewModel(kr.pelnolia.moneypig.ui.fortune.FortuneActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindFortuneFragmentViewModel(kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindGoalActivityViewModel(kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindGoalFragmentViewModel(kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.dialog.GoalDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindGoalDialogViewModel(kr.pelnolia.moneypig.ui.goal.dialog.GoalDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindRankCommentDialogViewModel(kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHiddenActivityViewModel(kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.hidden.HiddenBottomFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHiddenBottomFragmentViewModel(kr.pelnolia.moneypig.ui.hidden.HiddenBottomFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.hidden.HiddenGameFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHiddenGameFragmentViewModel(kr.pelnolia.moneypig.ui.hidden.HiddenGameFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHistoryActivityViewModel(kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHistoryFragmentViewModel(kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindHomeFragmentViewModel(kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindAppReviewDialogViewModel(kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.BoosterDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindBoosterDialogViewModel(kr.pelnolia.moneypig.ui.home.dialog.BoosterDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.CycleDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCycleDialogViewModel(kr.pelnolia.moneypig.ui.home.dialog.CycleDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheetViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindPointBottomSheetViewModel(kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheetViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTouchGuideDialogViewModel(kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindInvite2FragmentViewModel(kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.invite.InviteActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindInviteActivityViewModel(kr.pelnolia.moneypig.ui.invite.InviteActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindInviteFragmentViewModel(kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindMissionFragmentViewModel(kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindRouletteActivityViewModel(kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindRouletteFragmentViewModel(kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.RouletteWinnerFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindRouletteWinnerFragmentViewModel(kr.pelnolia.moneypig.ui.roulette.RouletteWinnerFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindRouletteResultDialogViewModel(kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindSettingActivityViewModel(kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.SettingFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindSettingFragmentViewModel(kr.pelnolia.moneypig.ui.setting.SettingFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindSettingNameFragmentViewModel(kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindUserDeleteDialogViewModel(kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindSettingLabActivityViewModel(kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTestLabActivityViewModel(kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTuneGameFragmentViewModel(kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindCoupangFragmentViewModel(kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.shopping.ShoppingActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindShoppingActivityViewModel(kr.pelnolia.moneypig.ui.shopping.ShoppingActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindLoginFragmentViewModel(kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindRecommendFragmentViewModel(kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindRecommendResultFragmentViewModel(kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindSplashActivityViewModel(kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindSplashFragmentViewModel(kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTutorialFragmentViewModel(kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindAppUpdateDialogViewModel(kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTestLoginDialogViewModel(kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTutorialAdDialogViewModel(kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindTutorialDummyDialogViewModel(kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.step.StepFragmentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindStepFragmentViewModel(kr.pelnolia.moneypig.ui.step.StepFragmentViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialogViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindStepCommentDialogViewModel(kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialogViewModel vm);

    @Binds
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.web.WebViewActivityViewModel.class)
    @HiltViewModelMap
    abstract ViewModel bindWebViewActivityViewModel(kr.pelnolia.moneypig.ui.web.WebViewActivityViewModel vm);
  }

  /**
   * The key set of every X_HiltModules.KeyModule, for ActivityRetainedC: HiltViewModelFactory
   * hands a view model class to Hilt only when its key is in this set.
   */
  @Module
  @DisableInstallInCheck
  public static final class ViewModelKeysModule {
    private ViewModelKeysModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.MainActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideMainActivityViewModel() {
      return kr.pelnolia.moneypig.MainActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.dialog.HuvleBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHuvleBottomSheetViewModel() {
      return kr.pelnolia.moneypig.dialog.HuvleBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.dialog.HuvleDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHuvleDialogViewModel() {
      return kr.pelnolia.moneypig.dialog.HuvleDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideQuizInfoDialogViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideQuizWinnerDialogViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideMoneyTicketActivityViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideMoneyTicketFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTicketScratchFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.ticket.TicketScratchFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTicketWinnerFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTicketDialogViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideWinnerMessageDialogViewModel() {
      return kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCashDrawActivityViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCashDrawCheckFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCashDrawFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCashDrawResultFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideExchangeDayFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideNaverPayFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideBankBottomSheetViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCashDrawCheckDialogViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideIdInfoDialogViewModel() {
      return kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.AdCloseDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideAdCloseDialogViewModel() {
      return kr.pelnolia.moneypig.ui.common.AdCloseDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideAppOpenDialogViewModel() {
      return kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideJoinBottomSheetViewModel() {
      return kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideOldUserDialogViewModel() {
      return kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.crash.CrashActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCrashActivityViewModel() {
      return kr.pelnolia.moneypig.ui.crash.CrashActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.EventActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideEventActivityViewModel() {
      return kr.pelnolia.moneypig.ui.event.EventActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.EventDetailFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideEventDetailFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.event.EventDetailFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.EventHomeFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideEventHomeFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.event.EventHomeFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideEventUploadAgainDialogViewModel() {
      return kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideEventUploadCompleteDialogViewModel() {
      return kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideEventUploadDialogViewModel() {
      return kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideExchangeHomeFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideExchangeDayDialogViewModel() {
      return kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideFirstDrawActivityViewModel() {
      return kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideFirstDrawFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.fortune.FortuneActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideFortuneActivityViewModel() {
      return kr.pelnolia.moneypig.ui.fortune.FortuneActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideFortuneFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideGoalActivityViewModel() {
      return kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideGoalFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.dialog.GoalDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideGoalDialogViewModel() {
      return kr.pelnolia.moneypig.ui.goal.dialog.GoalDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideRankCommentDialogViewModel() {
      return kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHiddenActivityViewModel() {
      return kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.hidden.HiddenBottomFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHiddenBottomFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.hidden.HiddenBottomFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.hidden.HiddenGameFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHiddenGameFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.hidden.HiddenGameFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHistoryActivityViewModel() {
      return kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHistoryFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideHomeFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideAppReviewDialogViewModel() {
      return kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.BoosterDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideBoosterDialogViewModel() {
      return kr.pelnolia.moneypig.ui.home.dialog.BoosterDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.CycleDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCycleDialogViewModel() {
      return kr.pelnolia.moneypig.ui.home.dialog.CycleDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean providePointBottomSheetViewModel() {
      return kr.pelnolia.moneypig.ui.home.dialog.PointBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTouchGuideDialogViewModel() {
      return kr.pelnolia.moneypig.ui.home.dialog.TouchGuideDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideInvite2FragmentViewModel() {
      return kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.invite.InviteActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideInviteActivityViewModel() {
      return kr.pelnolia.moneypig.ui.invite.InviteActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideInviteFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideMissionFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideRouletteActivityViewModel() {
      return kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideRouletteFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.RouletteWinnerFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideRouletteWinnerFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.roulette.RouletteWinnerFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideRouletteResultDialogViewModel() {
      return kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideSettingActivityViewModel() {
      return kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.SettingFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideSettingFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.setting.SettingFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideSettingNameFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideUserDeleteDialogViewModel() {
      return kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideSettingLabActivityViewModel() {
      return kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTestLabActivityViewModel() {
      return kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTuneGameFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideCoupangFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.shopping.ShoppingActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideShoppingActivityViewModel() {
      return kr.pelnolia.moneypig.ui.shopping.ShoppingActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideLoginFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideRecommendFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideRecommendResultFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideSplashActivityViewModel() {
      return kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideSplashFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTutorialFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideAppUpdateDialogViewModel() {
      return kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTestLoginDialogViewModel() {
      return kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTutorialAdDialogViewModel() {
      return kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideTutorialDummyDialogViewModel() {
      return kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.step.StepFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideStepFragmentViewModel() {
      return kr.pelnolia.moneypig.ui.step.StepFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialogViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideStepCommentDialogViewModel() {
      return kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(kr.pelnolia.moneypig.ui.web.WebViewActivityViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provideWebViewActivityViewModel() {
      return kr.pelnolia.moneypig.ui.web.WebViewActivityViewModel_HiltModules.KeyModule.provide();
    }
  }
}
