/*
 * Registers RankCommentDialogViewModel with Hilt's view model map in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view model component, maps the class to the instance Dagger builds with its use
 * case.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RankCommentDialogViewModel.class
)
public final class RankCommentDialogViewModel_HiltModules {
  private RankCommentDialogViewModel_HiltModules() {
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
     * as a ViewModel.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(RankCommentDialogViewModel vm);
  }
}
