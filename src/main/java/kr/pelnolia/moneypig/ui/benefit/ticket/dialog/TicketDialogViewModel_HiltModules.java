/*
 * Registers TicketDialogViewModel with Hilt's view model support through two nested modules.
 * KeyModule adds the view model's key to the key set in the activity-retained component.
 * BindsModule binds the concrete view model into the view model map in the view model component.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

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
    topLevelClass = TicketDialogViewModel.class
)
public final class TicketDialogViewModel_HiltModules {
  private TicketDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed; the map annotation on the method is what marks the view model's key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketDialogViewModel vm);
  }
}
