/*
 * Registers InviteActivityViewModel in Hilt's view-model map with two modules. KeyModule,
 * installed in the activity-retained component, puts the class in the key set. BindsModule,
 * installed in the view-model component, binds the concrete view model as a ViewModel entry under
 * that key.
 */
package kr.pelnolia.moneypig.ui.invite;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InviteActivityViewModel.class
)
public final class InviteActivityViewModel_HiltModules {
  private InviteActivityViewModel_HiltModules() {
  }

  /**
   * Gen class for the Hilt's @ViewModel binding {@link InviteActivityViewModel}.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Gen class for the Hilt's @ViewModel binding {@link InviteActivityViewModel}.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: it maps the constructed view model into the ViewModel map under its class key.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(InviteActivityViewModel vm);
  }
}
