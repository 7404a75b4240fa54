/*
 * Registers ExchangeDayFragmentViewModel with the view-model map. KeyModule, in
 * ActivityRetainedComponent, supplies the key-set flag. BindsModule, in ViewModelComponent, binds
 * the concrete class as a ViewModel entry. Both modules must refer to the same view model class.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ExchangeDayFragmentViewModel.class
)
public final class ExchangeDayFragmentViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are meant to be used.
   */
  private ExchangeDayFragmentViewModel_HiltModules() {}

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(ExchangeDayFragmentViewModel vm);
  }
}
