/*
 * Registers EventHomeFragmentViewModel with Hilt's view model map. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, binds the instance as a ViewModel.
 */
package kr.pelnolia.moneypig.ui.event;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EventHomeFragmentViewModel.class
)
public final class EventHomeFragmentViewModel_HiltModules {
    /**
     * The private constructor means nothing is ever instantiated; the class only groups the two
     * nested modules.
     */
    private EventHomeFragmentViewModel_HiltModules() {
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
        public abstract ViewModel binds(EventHomeFragmentViewModel vm);
    }
}
