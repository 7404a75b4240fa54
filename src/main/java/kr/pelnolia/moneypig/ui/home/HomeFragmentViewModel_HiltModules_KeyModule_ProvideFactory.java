/*
 * Exposes KeyModule.provide as a Dagger factory. get boxes the primitive result into a Boolean,
 * and create always returns the same shared instance.
 */
package kr.pelnolia.moneypig.ui.home;

import dagger.internal.Factory;

public final class HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    
    @Override
    public Boolean get() {
        return provide();
    }
    
    public static boolean provide() {
        return HomeFragmentViewModel_HiltModules.KeyModule.provide();
    }
    
    public static HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }
    
    /**
     * The holder class delays building the single instance until create first touches it, and the
     * JVM's class initialization makes that setup happen only once.
     */
    public static final class InstanceHolder {
        private static final HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
        
        private InstanceHolder() {
        }
    }
}
