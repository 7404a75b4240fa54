/*
 * Supplies CashDrawCheckDialogViewModel through Factory: create hands back a single shared factory,
 * and every get call constructs a new view model that takes no arguments.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.internal.Factory;

public final class CashDrawCheckDialogViewModel_Factory implements Factory {

    /**
     * INSTANCE is built only when create first loads this holder class, and class initialisation
     * runs once per class loader.
     */
    public static final class InstanceHolder {
        private static final CashDrawCheckDialogViewModel_Factory INSTANCE = new CashDrawCheckDialogViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static CashDrawCheckDialogViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CashDrawCheckDialogViewModel newInstance() {
        return new CashDrawCheckDialogViewModel();
    }

    @Override
    public CashDrawCheckDialogViewModel get() {
        return newInstance();
    }
}
