/*
 * Registers HistoryFragmentViewModel in two halves. BindsModule, in ViewModelComponent, binds the
 * view model into Hilt's view-model map. KeyModule, in ActivityRetainedComponent, adds its key to
 * the set of view models Hilt is allowed to create.
 */
package kr.pelnolia.moneypig.ui.history;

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
    topLevelClass = HistoryFragmentViewModel.class
)
public final class HistoryFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private HistoryFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HistoryFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistoryFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only membership in the key set matters, so a constant true suffices.
      return true;
    }
  }
}
