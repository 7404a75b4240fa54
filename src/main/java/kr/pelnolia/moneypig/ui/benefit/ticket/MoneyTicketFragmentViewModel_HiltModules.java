/*
 * Registers MoneyTicketFragmentViewModel in Hilt's ViewModel map in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the ViewModel component, binds the concrete class as a ViewModel entry under that
 * key.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MoneyTicketFragmentViewModel.class)
public final class MoneyTicketFragmentViewModel_HiltModules {
  private MoneyTicketFragmentViewModel_HiltModules() {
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
    public abstract ViewModel binds(MoneyTicketFragmentViewModel vm);
  }
}
