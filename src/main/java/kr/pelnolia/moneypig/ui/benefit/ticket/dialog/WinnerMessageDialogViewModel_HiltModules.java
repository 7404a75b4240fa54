/*
 * Makes WinnerMessageDialogViewModel visible to Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds its key to the key set. BindsModule, in the view model
 * component, maps that key to the concrete view model, which is bound as ViewModel.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WinnerMessageDialogViewModel.class
)
public final class WinnerMessageDialogViewModel_HiltModules {
  private WinnerMessageDialogViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key-set annotation on the method is what carries meaning.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(WinnerMessageDialogViewModel vm);
  }
}
