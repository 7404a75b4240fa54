/*
 * Registers TicketWinnerFragmentViewModel in Hilt's ViewModel map in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the ViewModel component, binds the concrete class as a ViewModel entry under that
 * key.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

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

@OriginatingElement(topLevelClass = TicketWinnerFragmentViewModel.class)
public final class TicketWinnerFragmentViewModel_HiltModules {
  private TicketWinnerFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketWinnerFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketWinnerFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketWinnerFragmentViewModel vm);
  }
}
