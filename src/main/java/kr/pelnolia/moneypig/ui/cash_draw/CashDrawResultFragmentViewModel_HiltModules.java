/*
 * Registers CashDrawResultFragmentViewModel with the view-model map in two halves. KeyModule,
 * installed in ActivityRetainedComponent, adds the key-set entry. BindsModule, installed in
 * ViewModelComponent, binds the concrete view model as a ViewModel map entry. Both halves must
 * name the same class for the entry to line up.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CashDrawResultFragmentViewModel.class
)
public final class CashDrawResultFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never built.
   */
  private CashDrawResultFragmentViewModel_HiltModules() {}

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
    public abstract ViewModel binds(CashDrawResultFragmentViewModel vm);
  }
}
