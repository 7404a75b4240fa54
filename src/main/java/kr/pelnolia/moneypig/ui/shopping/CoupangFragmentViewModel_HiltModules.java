/*
 * Registers CoupangFragmentViewModel with Hilt's view model map. KeyModule, in the
 * activity-retained component, puts the class in the key set. BindsModule, in the view model
 * component, binds the concrete view model as the ViewModel entry keyed by that class.
 */
package kr.pelnolia.moneypig.ui.shopping;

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
    topLevelClass = CoupangFragmentViewModel.class
)
public final class CoupangFragmentViewModel_HiltModules {
  private CoupangFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoupangFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoupangFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoupangFragmentViewModel vm);
  }
}
