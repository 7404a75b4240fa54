/*
 * Registers ExchangeDayFragmentViewModel with the view-model map. KeyModule, in
 * ActivityRetainedComponent, supplies the key-set flag. BindsModule, in ViewModelComponent, binds
 * the concrete class as a ViewModel entry. Both modules must refer to the same view model class.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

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
    topLevelClass = ExchangeDayFragmentViewModel.class
)
public final class ExchangeDayFragmentViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are meant to be used.
   */
  private ExchangeDayFragmentViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ExchangeDayFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ExchangeDayFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExchangeDayFragmentViewModel vm);
  }
}
