/*
 * Registers EventUploadDialogViewModel with Hilt's view-model map. BindsModule, installed in
 * ViewModelComponent, binds the class as a ViewModel entry. KeyModule, installed in
 * ActivityRetainedComponent, places the class in the key set of available view models. Private
 * constructors block instantiation of all three classes.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EventUploadDialogViewModel.class
)
public final class EventUploadDialogViewModel_HiltModules {
  private EventUploadDialogViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EventUploadDialogViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, which the matching ProvideFactory reads through its provide method.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
