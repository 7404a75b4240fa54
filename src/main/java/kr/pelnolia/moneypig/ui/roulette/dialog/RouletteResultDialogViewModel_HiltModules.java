/*
 * Registers RouletteResultDialogViewModel with Hilt in two parts. BindsModule, installed in the
 * view model component, binds the instance into the HiltViewModelMap. KeyModule, installed in the
 * activity-retained component, adds its key to the key set.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RouletteResultDialogViewModel.class
)
public final class RouletteResultDialogViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated, so only its nested
   * modules are used.
   */
  private RouletteResultDialogViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(RouletteResultDialogViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
