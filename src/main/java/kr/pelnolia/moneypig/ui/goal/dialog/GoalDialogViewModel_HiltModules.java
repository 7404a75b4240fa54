/*
 * Registers GoalDialogViewModel with Hilt's view model map in two halves. KeyModule, installed in
 * the activity-retained component, puts the class into the key set. BindsModule, installed in the
 * view model component, maps the class to the instance Dagger builds for it.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GoalDialogViewModel.class
)
public final class GoalDialogViewModel_HiltModules {
  private GoalDialogViewModel_HiltModules() {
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

    /**
     * Dagger supplies this binding from the abstract signature, exposing the concrete view model
     * under the ViewModel type.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(GoalDialogViewModel vm);
  }
}
