/*
 * Registers EventUploadDialogViewModel with Hilt's view-model map. BindsModule, installed in
 * ViewModelComponent, binds the class as a ViewModel entry. KeyModule, installed in
 * ActivityRetainedComponent, places the class in the key set of available view models. Private
 * constructors block instantiation of all three classes.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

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
    topLevelClass = EventUploadDialogViewModel.class
)
public final class EventUploadDialogViewModel_HiltModules {
  private EventUploadDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventUploadDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventUploadDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, which the matching ProvideFactory reads through its provide method.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EventUploadDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
