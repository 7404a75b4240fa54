/*
 * Registers AppOpenDialogViewModel with Hilt in two parts: BindsModule enters the view model into
 * the ViewModelComponent's multibound ViewModel map, and KeyModule adds its key to the key set in
 * the ActivityRetainedComponent so a lookup by that key is allowed.
 */
package kr.pelnolia.moneypig.ui.common;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AppOpenDialogViewModel.class
)
public final class AppOpenDialogViewModel_HiltModules {
        private AppOpenDialogViewModel_HiltModules() {
    }
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
            private BindsModule() {
    }
    // Dagger uses only this abstract signature to bind the concrete view model under the ViewModel
    // type; there is no body to run.
    @HiltViewModelMap
    public abstract ViewModel binds(
        AppOpenDialogViewModel vm);
  }
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
            private KeyModule() {
    }
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
