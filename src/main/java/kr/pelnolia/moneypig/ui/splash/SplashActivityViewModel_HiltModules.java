/*
 * Registers SplashActivityViewModel with Hilt in two parts. BindsModule, in ViewModelComponent,
 * binds it into the Hilt view model map as a ViewModel. KeyModule, in ActivityRetainedComponent,
 * adds its key to the key set.
 */
package kr.pelnolia.moneypig.ui.splash;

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
    topLevelClass = SplashActivityViewModel.class
)
public final class SplashActivityViewModel_HiltModules {
  /**
   * Private: the class exists only to hold the two modules.
   */
  private SplashActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplashActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplashActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key of the entry carries the meaning, not this value.
      return true;
    }
  }
}
