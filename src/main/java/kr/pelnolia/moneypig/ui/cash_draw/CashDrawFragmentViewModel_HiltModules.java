/*
 * Registers CashDrawFragmentViewModel with Hilt's view model support. KeyModule places the view
 * model's key in the key set of the activity-retained component. BindsModule binds the concrete
 * view model into the view model map, typed as ViewModel, inside the view model component.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CashDrawFragmentViewModel.class
)
public final class CashDrawFragmentViewModel_HiltModules {
  private CashDrawFragmentViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The fixed value matters less than the key-set annotation on the method.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(CashDrawFragmentViewModel vm);
  }
}
