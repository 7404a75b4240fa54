/*
 * Registers UserDeleteDialogViewModel with Hilt's view model map through two modules. KeyModule,
 * in ActivityRetainedComponent, marks the class as a key. BindsModule, in ViewModelComponent,
 * binds the instance as a ViewModel. The private constructor stops the outer holder from being
 * instantiated.
 */
package kr.pelnolia.moneypig.ui.setting.dialog;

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
    topLevelClass = UserDeleteDialogViewModel.class
)
public final class UserDeleteDialogViewModel_HiltModules {
  private UserDeleteDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserDeleteDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserDeleteDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserDeleteDialogViewModel vm);
  }
}
