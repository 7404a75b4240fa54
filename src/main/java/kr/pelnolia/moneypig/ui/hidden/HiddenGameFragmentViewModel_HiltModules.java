/*
 * Registers HiddenGameFragmentViewModel with Hilt's view model map in two parts. BindsModule, in
 * ViewModelComponent, binds it as a ViewModel entry. KeyModule, in ActivityRetainedComponent, adds
 * its class to the key set Hilt checks before creating view models.
 */
package kr.pelnolia.moneypig.ui.hidden;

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
    topLevelClass = HiddenGameFragmentViewModel.class
)
public final class HiddenGameFragmentViewModel_HiltModules {
  private HiddenGameFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HiddenGameFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HiddenGameFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; only the key's membership in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HiddenGameFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
