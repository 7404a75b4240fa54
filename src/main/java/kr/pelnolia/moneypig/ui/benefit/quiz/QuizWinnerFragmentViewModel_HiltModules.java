/*
 * Registers QuizWinnerFragmentViewModel in Hilt's view model map in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view model component, binds the concrete view model as ViewModel. Private
 * constructors keep all three classes from ever being instantiated.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QuizWinnerFragmentViewModel.class
)
public final class QuizWinnerFragmentViewModel_HiltModules {
  private QuizWinnerFragmentViewModel_HiltModules() {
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
    public abstract ViewModel binds(QuizWinnerFragmentViewModel vm);
  }
}
