/*
 * Registers EventUploadAgainDialogViewModel with Hilt's view-model map in two parts. BindsModule,
 * installed in ViewModelComponent, binds the concrete class as a ViewModel entry. KeyModule,
 * installed in ActivityRetainedComponent, adds the class to the key set of available view models.
 * Private constructors prevent instantiation of all three classes.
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
    topLevelClass = EventUploadAgainDialogViewModel.class
)
public final class EventUploadAgainDialogViewModel_HiltModules {
  private EventUploadAgainDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventUploadAgainDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventUploadAgainDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; the companion ProvideFactory reads it through this method.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EventUploadAgainDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
