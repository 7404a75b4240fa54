/*
 * Wraps KeyModule.provide as a Factory singleton: create always returns the same instance, and get
 * boxes the provided value, which is always true.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.internal.Factory;

public final class CashDrawCheckDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        private static final CashDrawCheckDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashDrawCheckDialogViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CashDrawCheckDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CashDrawCheckDialogViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Because provide always returns true, get always yields the shared Boolean.TRUE from
     * Boolean.valueOf.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
