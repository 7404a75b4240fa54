/*
 * Registers StepFragmentViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, binds the view model into the HiltViewModelMap as a plain
 * ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the view model's key to the
 * key set.
 */
package kr.pelnolia.moneypig.ui.step;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StepFragmentViewModel.class
)
public final class StepFragmentViewModel_HiltModules {
  /**
   * The private constructor blocks instances, so the class only groups the two nested modules.
   */
  private StepFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(StepFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant: the method's role is to put an entry under the key set annotation.
      return true;
    }
  }
}
