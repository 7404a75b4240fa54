/*
 * Registers HomeFragmentViewModel with Hilt's view-model map in two halves. BindsModule, installed
 * in the view-model component, binds the class as a ViewModel. KeyModule, installed in the
 * activity-retained component, supplies its entry in the key set. The private constructors stop
 * either holder from being instantiated.
 */
package kr.pelnolia.moneypig.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HomeFragmentViewModel.class)
public final class HomeFragmentViewModel_HiltModules {
    
    private HomeFragmentViewModel_HiltModules() {
    }
    
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        
        private BindsModule() {
        }
        
        @HiltViewModelMap
        public abstract ViewModel binds(HomeFragmentViewModel vm);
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
}
