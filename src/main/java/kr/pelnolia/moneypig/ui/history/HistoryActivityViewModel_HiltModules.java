/*
 * Registers HistoryActivityViewModel in two halves. BindsModule, installed in ViewModelComponent,
 * maps the view model into Hilt's view-model map. KeyModule, installed in
 * ActivityRetainedComponent, contributes its key to the key set that decides which view models
 * Hilt may create.
 */
package kr.pelnolia.moneypig.ui.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HistoryActivityViewModel.class
)
public final class HistoryActivityViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private HistoryActivityViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HistoryActivityViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the constant true is enough.
      return true;
    }
  }
}
