/*
 * Registers OldUserDialogViewModel with Hilt in two parts: BindsModule puts the view model into
 * the ViewModelComponent's multibound ViewModel map, and KeyModule adds its key to the key set in
 * the ActivityRetainedComponent so it can be looked up by key.
 */
package kr.pelnolia.moneypig.ui.common;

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
    topLevelClass = OldUserDialogViewModel.class
)
public final class OldUserDialogViewModel_HiltModules {
        private OldUserDialogViewModel_HiltModules() {
    }
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
            private BindsModule() {
    }
    // Dagger reads only this abstract signature to bind the concrete view model under the
    // ViewModel type; no body is ever run.
    @Binds
    @IntoMap
    @LazyClassKey(OldUserDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        OldUserDialogViewModel vm);
  }
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
            private KeyModule() {
    }
    @Provides
    @IntoMap
    @LazyClassKey(OldUserDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
