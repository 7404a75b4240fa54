/*
 * Registers NaverPayFragmentViewModel with the view-model map. KeyModule, in
 * ActivityRetainedComponent, supplies the key-set flag. BindsModule, in ViewModelComponent, binds
 * the concrete class as a ViewModel entry. Both modules refer to the same class.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NaverPayFragmentViewModel.class
)
public final class NaverPayFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private NaverPayFragmentViewModel_HiltModules() {}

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
    public abstract ViewModel binds(NaverPayFragmentViewModel vm);
  }
}
