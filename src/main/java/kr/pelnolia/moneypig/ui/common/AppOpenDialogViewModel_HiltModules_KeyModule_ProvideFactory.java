/*
 * Dagger factory for the key-set entry: get boxes the boolean from KeyModule.provide, and create
 * returns the one instance kept in the lazily loaded holder.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

public final class AppOpenDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AppOpenDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Passes through to KeyModule.provide, so it always yields true.
     */
    public static boolean provide() {
        return AppOpenDialogViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final AppOpenDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOpenDialogViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
