/*
 * Registers SettingActivityViewModel with Hilt in two parts. BindsModule binds it into the
 * HiltViewModelMap of the view model component. KeyModule adds its key, always true, to the key
 * set of the activity-retained component.
 */
package kr.pelnolia.moneypig.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SettingActivityViewModel.class
)
public final class SettingActivityViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private SettingActivityViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SettingActivityViewModel vm);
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
