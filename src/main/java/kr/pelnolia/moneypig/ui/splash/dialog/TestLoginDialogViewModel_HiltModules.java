/*
 * Registers TestLoginDialogViewModel with Hilt's view-model map in two halves: KeyModule,
 * installed in the activity-retained component, puts the class into the key set, and BindsModule,
 * installed in the view-model component, binds the concrete class as a ViewModel. Both halves must
 * be present for the map lookup to resolve this view model.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TestLoginDialogViewModel.class
)
public final class TestLoginDialogViewModel_HiltModules {
  private TestLoginDialogViewModel_HiltModules() {
  }

  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(value = ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(TestLoginDialogViewModel vm);
  }
}
