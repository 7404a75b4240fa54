/*
 * Registers HiddenBottomFragmentViewModel with Hilt's view model map in two parts. BindsModule, in
 * ViewModelComponent, binds it as a ViewModel entry. KeyModule, in ActivityRetainedComponent, puts
 * its class into the key set Hilt checks before creating a view model.
 */
package kr.pelnolia.moneypig.ui.hidden;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HiddenBottomFragmentViewModel.class
)
public final class HiddenBottomFragmentViewModel_HiltModules {
  private HiddenBottomFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HiddenBottomFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean itself carries no meaning; only the key's presence in the set matters.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
