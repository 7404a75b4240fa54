/*
 * Registers RecommendFragmentViewModel for Hilt in two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into the Hilt view model map as a ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, contributes its key to the set of creatable classes.
 */
package kr.pelnolia.moneypig.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RecommendFragmentViewModel.class
)
public final class RecommendFragmentViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private RecommendFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(RecommendFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the key carried with this entry, not the value, distinguishes it.
      return true;
    }
  }
}
