/*
 * Declares two Hilt modules for ExchangeDayDialogViewModel. BindsModule, installed in the
 * ViewModelComponent, puts the view model into Hilt's view-model map typed as ViewModel.
 * KeyModule, installed in the activity-retained component, adds the view model's key to Hilt's key
 * set.
 */
package kr.pelnolia.moneypig.ui.exchange.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ExchangeDayDialogViewModel.class
)
public final class ExchangeDayDialogViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is not meant to be
   * created.
   */
  private ExchangeDayDialogViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ExchangeDayDialogViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant is never read for its value; only the KeySet entry it produces matters.
      return true;
    }
  }
}
