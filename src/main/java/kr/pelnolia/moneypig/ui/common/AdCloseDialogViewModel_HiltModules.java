/*
 * Registers AdCloseDialogViewModel with Hilt's view-model lookup in two halves: BindsModule puts
 * the view model into the multibound ViewModel map of the ViewModelComponent, and KeyModule adds
 * its key to the key set held in the ActivityRetainedComponent, so the class can be requested by
 * key.
 */
package kr.pelnolia.moneypig.ui.common;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AdCloseDialogViewModel.class
)
public final class AdCloseDialogViewModel_HiltModules {
        private AdCloseDialogViewModel_HiltModules() {
    }
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
            private BindsModule() {
    }
    // The abstract method has no body; Dagger reads its parameter and return types to bind the
    // concrete view model as a ViewModel entry.
    @HiltViewModelMap
    public abstract ViewModel binds(
        AdCloseDialogViewModel vm);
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
