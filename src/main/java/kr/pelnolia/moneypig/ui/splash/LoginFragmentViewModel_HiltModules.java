/*
 * Registers LoginFragmentViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * ViewModelComponent, adds it to the Hilt view model map as a ViewModel. KeyModule, in
 * ActivityRetainedComponent, adds its key to the key set.
 */
package kr.pelnolia.moneypig.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginFragmentViewModel.class
)
public final class LoginFragmentViewModel_HiltModules {
  /**
   * Private: the outer class only groups the two modules and is never instantiated.
   */
  private LoginFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(LoginFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; entries in the key set are told apart by their key, not by this value.
      return true;
    }
  }
}
