/*
 * Registers SplashFragmentViewModel with Hilt in two parts. BindsModule, in ViewModelComponent,
 * binds it into the Hilt view model map as a ViewModel. KeyModule, in ActivityRetainedComponent,
 * adds its key to the key set.
 */
package kr.pelnolia.moneypig.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SplashFragmentViewModel.class
)
public final class SplashFragmentViewModel_HiltModules {
  /**
   * Private: the class only holds the two modules.
   */
  private SplashFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SplashFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; entries are told apart by their key, not this value.
      return true;
    }
  }
}
