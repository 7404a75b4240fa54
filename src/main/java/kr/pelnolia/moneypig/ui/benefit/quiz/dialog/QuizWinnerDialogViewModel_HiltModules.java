/*
 * Registers QuizWinnerDialogViewModel with Hilt's view model map. KeyModule marks the class key as
 * present in the activity-retained component. BindsModule binds the concrete instance to ViewModel
 * in the view model component. Hilt needs both parts to create this view model by its key.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QuizWinnerDialogViewModel.class
)
public final class QuizWinnerDialogViewModel_HiltModules {
  /**
   * The private constructors make this holder and its nested modules impossible to instantiate;
   * they are used only through static or abstract members.
   */
  private QuizWinnerDialogViewModel_HiltModules() {}

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(QuizWinnerDialogViewModel vm);
  }
}
