/*
 * Registers FirstDrawActivityViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * in the ViewModelComponent, puts the injected view model into the ViewModel map. KeyModule, in
 * the ActivityRetainedComponent, adds a matching entry to the key set. Both halves are needed for
 * the view model to be found.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FirstDrawActivityViewModel.class
)
public final class FirstDrawActivityViewModel_HiltModules {
  private FirstDrawActivityViewModel_HiltModules() {
  }

  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Has no body; Dagger binds the injected FirstDrawActivityViewModel as this entry's ViewModel
    // value.
    @HiltViewModelMap
    public abstract ViewModel binds(FirstDrawActivityViewModel vm);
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
