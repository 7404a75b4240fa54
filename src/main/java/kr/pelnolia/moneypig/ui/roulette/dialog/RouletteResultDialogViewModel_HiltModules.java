/*
 * Registers RouletteResultDialogViewModel with Hilt in two parts. BindsModule, installed in the
 * view model component, binds the instance into the HiltViewModelMap. KeyModule, installed in the
 * activity-retained component, adds its key to the key set.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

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
    topLevelClass = RouletteResultDialogViewModel.class
)
public final class RouletteResultDialogViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated, so only its nested
   * modules are used.
   */
  private RouletteResultDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RouletteResultDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RouletteResultDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RouletteResultDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
