/*
 * Supplies the key-set flag for CrashActivityViewModel. get() and the static provide() both defer
 * to KeyModule.provide(), which always returns true.
 */
package kr.pelnolia.moneypig.ui.crash;

import dagger.internal.Factory;

public final class CrashActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CrashActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CrashActivityViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * create() hands out this single INSTANCE, built once when the holder class is first loaded.
     */
    public static final class InstanceHolder {
        private static final CrashActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
