/*
 * Registers CashDrawActivityViewModel with Hilt through two nested modules. KeyModule, installed
 * in the activity-retained component, adds the view model's key to the key set. BindsModule,
 * installed in the view model component, binds the concrete view model into the map as a
 * ViewModel.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CashDrawActivityViewModel.class
)
public final class CashDrawActivityViewModel_HiltModules {
  private CashDrawActivityViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(CashDrawActivityViewModel vm);
  }
}
