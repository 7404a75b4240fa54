/*
 * Registers TicketDialogViewModel with Hilt's view model support through two nested modules.
 * KeyModule adds the view model's key to the key set in the activity-retained component.
 * BindsModule binds the concrete view model into the view model map in the view model component.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TicketDialogViewModel.class
)
public final class TicketDialogViewModel_HiltModules {
  private TicketDialogViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed; the map annotation on the method is what marks the view model's key.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(TicketDialogViewModel vm);
  }
}
