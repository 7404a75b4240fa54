/*
 * Registers ShoppingActivityViewModel with Hilt's view model map through two Dagger modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set.
 * BindsModule, installed in the view model component, binds the concrete view model as its
 * ViewModel entry.
 */
package kr.pelnolia.moneypig.ui.shopping;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShoppingActivityViewModel.class
)
public final class ShoppingActivityViewModel_HiltModules {
  private ShoppingActivityViewModel_HiltModules() {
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

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingActivityViewModel vm);
  }
}
