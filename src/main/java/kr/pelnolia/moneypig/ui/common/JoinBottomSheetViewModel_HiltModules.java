/*
 * Registers JoinBottomSheetViewModel with Hilt's view-model lookup in two halves: BindsModule adds
 * the view model to the multibound ViewModel map of the ViewModelComponent, and KeyModule puts its
 * key into the key set held by the ActivityRetainedComponent, so requests by that key are
 * accepted.
 */
package kr.pelnolia.moneypig.ui.common;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = JoinBottomSheetViewModel.class
)
public final class JoinBottomSheetViewModel_HiltModules {
        private JoinBottomSheetViewModel_HiltModules() {
    }
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
            private BindsModule() {
    }
    // Abstract with no body: Dagger takes the parameter and return types from this signature to
    // bind the concrete view model as a ViewModel.
    @HiltViewModelMap
    public abstract ViewModel binds(
        JoinBottomSheetViewModel vm);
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
