/*
 * Registers HiddenActivityViewModel with Hilt's view model map in two parts. BindsModule,
 * installed in ViewModelComponent, binds the view model as a ViewModel entry. KeyModule, installed
 * in ActivityRetainedComponent, adds the class to the key set that Hilt checks before it creates a
 * view model.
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
    topLevelClass = HiddenActivityViewModel.class
)
public final class HiddenActivityViewModel_HiltModules {
  private HiddenActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HiddenActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HiddenActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true, so only the presence of this key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HiddenActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
