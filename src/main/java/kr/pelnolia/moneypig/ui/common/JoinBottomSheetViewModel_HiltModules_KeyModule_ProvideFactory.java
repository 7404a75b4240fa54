/*
 * Dagger factory for the key-set entry: get returns the boolean from KeyModule.provide boxed as a
 * Boolean, and create returns the single instance from the lazily initialised holder class.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
        @Override
    public Boolean get() {
        return provide();
    }

    public static JoinBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
        
    ) {
      return InstanceHolder.INSTANCE;
    }

    
    public static boolean provide(
        
    ) {
      // Delegates to the module method, so this factory and the module can never disagree on the
      // value.
      return JoinBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

        public static final class InstanceHolder {
        private static final JoinBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
