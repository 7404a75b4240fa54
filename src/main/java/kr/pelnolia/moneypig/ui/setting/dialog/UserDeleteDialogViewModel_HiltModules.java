/*
 * Registers UserDeleteDialogViewModel with Hilt's view model map through two modules. KeyModule,
 * in ActivityRetainedComponent, marks the class as a key. BindsModule, in ViewModelComponent,
 * binds the instance as a ViewModel. The private constructor stops the outer holder from being
 * instantiated.
 */
package kr.pelnolia.moneypig.ui.setting.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UserDeleteDialogViewModel.class
)
public final class UserDeleteDialogViewModel_HiltModules {
  private UserDeleteDialogViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(UserDeleteDialogViewModel vm);
  }
}
