/*
 * Registers SettingLabActivityViewModel for lookup in two halves. BindsModule, installed in the
 * ViewModel component, maps the concrete class to ViewModel in the Hilt ViewModel map. KeyModule,
 * installed in the activity-retained component, contributes its key to the key set. The private
 * constructor keeps the outer class from being instantiated.
 */
package kr.pelnolia.moneypig.ui.setting.lab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SettingLabActivityViewModel.class
)
public final class SettingLabActivityViewModel_HiltModules {
  private SettingLabActivityViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body. The annotation alone makes the binding, keyed by the parameter's
     * class.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(SettingLabActivityViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The annotation decides which set this entry lands in.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
