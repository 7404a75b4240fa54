/*
 * Registers HuvleDialogViewModel with Hilt's view model map in two halves. BindsModule, installed
 * in ViewModelComponent, binds the class as a ViewModel. KeyModule, installed in
 * ActivityRetainedComponent, adds its key to the key set. The private constructors keep the holder
 * and modules from being instantiated.
 */
package kr.pelnolia.moneypig.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HuvleDialogViewModel.class
)
public final class HuvleDialogViewModel_HiltModules {
  private HuvleDialogViewModel_HiltModules() {

  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {

    }

    @HiltViewModelMap
    public abstract ViewModel binds(HuvleDialogViewModel vm);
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
}
