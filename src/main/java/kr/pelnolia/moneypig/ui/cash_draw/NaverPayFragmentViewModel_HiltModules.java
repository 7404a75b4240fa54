/*
 * Registers NaverPayFragmentViewModel with the view-model map. KeyModule, in
 * ActivityRetainedComponent, supplies the key-set flag. BindsModule, in ViewModelComponent, binds
 * the concrete class as a ViewModel entry. Both modules refer to the same class.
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
    topLevelClass = NaverPayFragmentViewModel.class
)
public final class NaverPayFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private NaverPayFragmentViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NaverPayFragmentViewModel.class)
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
    @LazyClassKey(NaverPayFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NaverPayFragmentViewModel vm);
  }
}
