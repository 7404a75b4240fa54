/*
 * Registers TestLabActivityViewModel in two parts. BindsModule, in the ViewModel component, binds
 * the concrete class as a ViewModel in the Hilt ViewModel map. KeyModule, in the activity-retained
 * component, adds its key to the key set. The private constructor blocks instantiation of the
 * outer holder.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TestLabActivityViewModel.class
)
public final class TestLabActivityViewModel_HiltModules {
  private TestLabActivityViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. The map annotation alone creates the entry, keyed by TestLabActivityViewModel's
     * class.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(TestLabActivityViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The KeySet annotation decides where the entry goes.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
