/*
 * Registers FirstDrawFragmentViewModel with Hilt's view-model lookup in two halves. KeyModule, in
 * the ActivityRetainedComponent, adds the class to the key set. BindsModule, in the
 * ViewModelComponent, maps the injected instance into the ViewModel map. Both halves are needed
 * for the view model to be found.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FirstDrawFragmentViewModel.class
)
public final class FirstDrawFragmentViewModel_HiltModules {
  private FirstDrawFragmentViewModel_HiltModules() {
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

  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Has no body; Dagger binds the injected FirstDrawFragmentViewModel as this entry's ViewModel
    // value.
    @HiltViewModelMap
    public abstract ViewModel binds(FirstDrawFragmentViewModel vm);
  }
}
