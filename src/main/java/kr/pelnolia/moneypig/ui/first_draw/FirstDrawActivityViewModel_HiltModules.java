/*
 * Registers FirstDrawActivityViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * in the ViewModelComponent, puts the injected view model into the ViewModel map. KeyModule, in
 * the ActivityRetainedComponent, adds a matching entry to the key set. Both halves are needed for
 * the view model to be found.
 */
package kr.pelnolia.moneypig.ui.first_draw;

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
    topLevelClass = FirstDrawActivityViewModel.class
)
public final class FirstDrawActivityViewModel_HiltModules {
  private FirstDrawActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Has no body; Dagger binds the injected FirstDrawActivityViewModel as this entry's ViewModel
    // value.
    @Binds
    @IntoMap
    @LazyClassKey(FirstDrawActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FirstDrawActivityViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FirstDrawActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
