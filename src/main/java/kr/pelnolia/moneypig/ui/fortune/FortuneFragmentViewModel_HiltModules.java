/*
 * Registers FortuneFragmentViewModel in Hilt's view model map through two modules. KeyModule sits
 * in the activity-retained component and adds the class to the key set through provide().
 * BindsModule sits in the view model component and binds the concrete view model as ViewModel, so
 * it can be found under that key.
 */
package kr.pelnolia.moneypig.ui.fortune;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FortuneFragmentViewModel.class
)
public final class FortuneFragmentViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being created; it only groups the two
   * nested modules.
   */
  private FortuneFragmentViewModel_HiltModules() {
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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(FortuneFragmentViewModel viewModel);
  }
}
