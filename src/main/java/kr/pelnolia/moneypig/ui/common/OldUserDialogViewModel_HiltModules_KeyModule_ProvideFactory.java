/*
 * Dagger factory for the key-set entry: get boxes the boolean from KeyModule.provide, and create
 * returns the one instance held by the lazily loaded holder class.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldUserDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
        @Override
    public Boolean get() {
        return provide();
    }

    public static OldUserDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
        
    ) {
      return InstanceHolder.INSTANCE;
    }

    
    public static boolean provide(
        
    ) {
      // Passing through to the module keeps a single source for the value, which is always true.
      return OldUserDialogViewModel_HiltModules.KeyModule.provide();
    }

        public static final class InstanceHolder {
        private static final OldUserDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldUserDialogViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
