/*
 * Registers CsDialogViewModel with Hilt's view model map in two halves. BindsModule, installed
 * in ViewModelComponent, binds the class as a ViewModel. KeyModule, installed in
 * ActivityRetainedComponent, adds its key to the key set. The private constructors keep the holder
 * and modules from being instantiated.
 */
package kr.pelnolia.moneypig.ui.web.dialog;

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
    topLevelClass = CsDialogViewModel.class
)
public final class CsDialogViewModel_HiltModules {
  private CsDialogViewModel_HiltModules() {

  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {

    }

    @Binds
    @IntoMap
    @LazyClassKey(CsDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CsDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {

    }

    @Provides
    @IntoMap
    @LazyClassKey(CsDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
