/*
 * Registers HiddenActivityViewModel with Hilt's view model map in two parts. BindsModule,
 * installed in ViewModelComponent, binds the view model as a ViewModel entry. KeyModule, installed
 * in ActivityRetainedComponent, adds the class to the key set that Hilt checks before it creates a
 * view model.
 */
package kr.pelnolia.moneypig.ui.hidden;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HiddenActivityViewModel.class
)
public final class HiddenActivityViewModel_HiltModules {
  private HiddenActivityViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HiddenActivityViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true, so only the presence of this key in the set matters.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
