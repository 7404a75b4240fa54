/*
 * Registers HistoryFragmentViewModel in two halves. BindsModule, in ViewModelComponent, binds the
 * view model into Hilt's view-model map. KeyModule, in ActivityRetainedComponent, adds its key to
 * the set of view models Hilt is allowed to create.
 */
package kr.pelnolia.moneypig.ui.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HistoryFragmentViewModel.class
)
public final class HistoryFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private HistoryFragmentViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HistoryFragmentViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only membership in the key set matters, so a constant true suffices.
      return true;
    }
  }
}
