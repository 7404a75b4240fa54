/*
 * Plugs CashDrawCheckFragmentViewModel into Hilt's view model lookup. KeyModule adds its key to
 * the key set in the activity-retained component. BindsModule maps that key to the concrete view
 * model, as a ViewModel, in the view model component.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CashDrawCheckFragmentViewModel.class
)
public final class CashDrawCheckFragmentViewModel_HiltModules {
  private CashDrawCheckFragmentViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant itself carries no data; the key-set annotation is what registers the entry.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(CashDrawCheckFragmentViewModel vm);
  }
}
