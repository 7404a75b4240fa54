/*
 * Registers EventUploadCompleteDialogViewModel with Hilt's view-model map. BindsModule in
 * ViewModelComponent binds the concrete class as a ViewModel entry. KeyModule in
 * ActivityRetainedComponent adds the class to the key set of available view models. Private
 * constructors keep all three classes from being instantiated.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EventUploadCompleteDialogViewModel.class
)
public final class EventUploadCompleteDialogViewModel_HiltModules {
  private EventUploadCompleteDialogViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EventUploadCompleteDialogViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the matching ProvideFactory reads this value through its own provide.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
