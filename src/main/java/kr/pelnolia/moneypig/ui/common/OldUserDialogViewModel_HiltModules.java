/*
 * Registers OldUserDialogViewModel with Hilt in two parts: BindsModule puts the view model into
 * the ViewModelComponent's multibound ViewModel map, and KeyModule adds its key to the key set in
 * the ActivityRetainedComponent so it can be looked up by key.
 */
package kr.pelnolia.moneypig.ui.common;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OldUserDialogViewModel.class
)
public final class OldUserDialogViewModel_HiltModules {
        private OldUserDialogViewModel_HiltModules() {
    }
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
            private BindsModule() {
    }
    // Dagger reads only this abstract signature to bind the concrete view model under the
    // ViewModel type; no body is ever run.
    @HiltViewModelMap
    public abstract ViewModel binds(
        OldUserDialogViewModel vm);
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
