/*
 * Exposes the KeyModule flag through Factory: create returns a lazily built singleton, and get boxes
 * KeyModule.provide, which always yields true.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.internal.Factory;

public final class BankBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        private static final BankBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BankBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BankBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boolean.valueOf returns the cached Boolean.TRUE, so repeated get calls allocate nothing.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
