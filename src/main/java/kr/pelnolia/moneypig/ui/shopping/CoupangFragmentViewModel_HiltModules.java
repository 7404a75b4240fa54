/*
 * Registers CoupangFragmentViewModel with Hilt's view model map. KeyModule, in the
 * activity-retained component, puts the class in the key set. BindsModule, in the view model
 * component, binds the concrete view model as the ViewModel entry keyed by that class.
 */
package kr.pelnolia.moneypig.ui.shopping;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CoupangFragmentViewModel.class
)
public final class CoupangFragmentViewModel_HiltModules {
  private CoupangFragmentViewModel_HiltModules() {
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
    public abstract ViewModel binds(CoupangFragmentViewModel vm);
  }
}
