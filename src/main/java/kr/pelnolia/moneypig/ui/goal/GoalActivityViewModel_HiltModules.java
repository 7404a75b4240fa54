/*
 * Registers GoalActivityViewModel with Hilt's view model map in two halves: BindsModule, installed
 * in the ViewModelComponent, exposes the view model under the ViewModel type, while KeyModule,
 * installed in the ActivityRetainedComponent, adds its key to the key set. Both classes have
 * private constructors and are reached only through their annotations.
 */
package kr.pelnolia.moneypig.ui.goal;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GoalActivityViewModel.class
)
public final class GoalActivityViewModel_HiltModules {
  private GoalActivityViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(GoalActivityViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no choice; being present under KeySet is what enters the key.
      return true;
    }
  }
}
