/*
 * Registers AppUpdateDialogViewModel with Hilt's view-model map in two halves: KeyModule,
 * installed in the activity-retained component, puts the class into the key set, and BindsModule,
 * installed in the view-model component, binds the concrete class as a ViewModel. Both halves must
 * be present for the map lookup to resolve this view model.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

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
    topLevelClass = AppUpdateDialogViewModel.class
)
public final class AppUpdateDialogViewModel_HiltModules {
  private AppUpdateDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppUpdateDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(value = ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppUpdateDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppUpdateDialogViewModel vm);
  }
}
