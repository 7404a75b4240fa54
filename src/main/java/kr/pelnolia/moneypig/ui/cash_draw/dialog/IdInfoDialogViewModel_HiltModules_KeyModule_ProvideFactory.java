/*
 * Publishes KeyModule.provide as a Factory singleton: create returns the one instance, and get boxes
 * the flag, which is always true.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.internal.Factory;

public final class IdInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        private static final IdInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static IdInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return IdInfoDialogViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Every call returns Boolean.TRUE, since provide cannot yield false and valueOf reuses the
     * cached constant.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
