/*
 * Registers EventUploadAgainDialogViewModel with Hilt's view-model map in two parts. BindsModule,
 * installed in ViewModelComponent, binds the concrete class as a ViewModel entry. KeyModule,
 * installed in ActivityRetainedComponent, adds the class to the key set of available view models.
 * Private constructors prevent instantiation of all three classes.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EventUploadAgainDialogViewModel.class
)
public final class EventUploadAgainDialogViewModel_HiltModules {
  private EventUploadAgainDialogViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EventUploadAgainDialogViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; the companion ProvideFactory reads it through this method.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
