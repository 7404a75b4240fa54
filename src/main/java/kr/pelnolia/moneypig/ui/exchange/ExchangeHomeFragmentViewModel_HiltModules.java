/*
 * Declares two Hilt modules for ExchangeHomeFragmentViewModel. BindsModule, installed in the
 * ViewModelComponent, puts the view model into Hilt's view-model map typed as ViewModel.
 * KeyModule, installed in the activity-retained component, adds the view model's key to Hilt's key
 * set.
 */
package kr.pelnolia.moneypig.ui.exchange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ExchangeHomeFragmentViewModel.class
)
public final class ExchangeHomeFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is not meant to be
   * created.
   */
  private ExchangeHomeFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExchangeHomeFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExchangeHomeFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExchangeHomeFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant is never read for its value; only the KeySet entry it produces matters.
      return true;
    }
  }
}
