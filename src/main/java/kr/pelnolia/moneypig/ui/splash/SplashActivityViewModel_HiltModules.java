/*
 * Registers SplashActivityViewModel with Hilt in two parts. BindsModule, in ViewModelComponent,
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
    topLevelClass = SplashActivityViewModel.class
)
public final class SplashActivityViewModel_HiltModules {
  /**
   * Private: the class exists only to hold the two modules.
   */
  private SplashActivityViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SplashActivityViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key of the entry carries the meaning, not this value.
      return true;
    }
  }
}
