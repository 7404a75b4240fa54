/*
 * Dagger factory for the key-set entry: get returns the boolean from KeyModule.provide, and create
 * hands out one shared instance taken from the lazily initialised holder class.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdCloseDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
        @Override
    public Boolean get() {
        // The primitive true is autoboxed here to meet the Factory<Boolean> contract.
        return provide();
    }

    public static AdCloseDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
        
    ) {
      return InstanceHolder.INSTANCE;
    }

    
    public static boolean provide(
        
    ) {
      // Delegates rather than returning true itself, so the module method stays the single source
      // of the value.
      return AdCloseDialogViewModel_HiltModules.KeyModule.provide();
    }

        public static final class InstanceHolder {
        private static final AdCloseDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdCloseDialogViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
