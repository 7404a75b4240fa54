/*
 * Registers RecommendResultFragmentViewModel for Hilt through two nested modules. BindsModule,
 * installed in ViewModelComponent, binds the view model into the Hilt view model map as a
 * ViewModel. KeyModule, installed in ActivityRetainedComponent, adds its key to the key set Hilt
 * checks before creating view models.
 */
package kr.pelnolia.moneypig.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RecommendResultFragmentViewModel.class
)
public final class RecommendResultFragmentViewModel_HiltModules {
  /**
   * Private so the outer class, which only groups the modules, cannot be instantiated.
   */
  private RecommendResultFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(RecommendResultFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's key identifies the class, and this value carries nothing more.
      return true;
    }
  }
}
