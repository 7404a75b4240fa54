/*
 * Registers HiddenGameFragmentViewModel with Hilt's view model map in two parts. BindsModule, in
 * ViewModelComponent, binds it as a ViewModel entry. KeyModule, in ActivityRetainedComponent, adds
 * its class to the key set Hilt checks before creating view models.
 */
package kr.pelnolia.moneypig.ui.hidden;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HiddenGameFragmentViewModel.class
)
public final class HiddenGameFragmentViewModel_HiltModules {
  private HiddenGameFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HiddenGameFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; only the key's membership in the set matters.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
