/*
 * Registers RecommendFragmentViewModel for Hilt in two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into the Hilt view model map as a ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, contributes its key to the set of creatable classes.
 */
package kr.pelnolia.moneypig.ui.splash;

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
    topLevelClass = RecommendFragmentViewModel.class
)
public final class RecommendFragmentViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private RecommendFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the key carried with this entry, not the value, distinguishes it.
      return true;
    }
  }
}
