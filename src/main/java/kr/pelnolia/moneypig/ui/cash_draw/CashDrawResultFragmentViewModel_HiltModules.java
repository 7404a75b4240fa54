/*
 * Registers CashDrawResultFragmentViewModel with the view-model map in two halves. KeyModule,
 * installed in ActivityRetainedComponent, adds the key-set entry. BindsModule, installed in
 * ViewModelComponent, binds the concrete view model as a ViewModel map entry. Both halves must
 * name the same class for the entry to line up.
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
    topLevelClass = CashDrawResultFragmentViewModel.class
)
public final class CashDrawResultFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never built.
   */
  private CashDrawResultFragmentViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CashDrawResultFragmentViewModel.class)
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
    @LazyClassKey(CashDrawResultFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashDrawResultFragmentViewModel vm);
  }
}
