/*
 * Supplies BankBottomSheetViewModel through Factory: create returns one shared factory, while each get
 * call builds a fresh view model with no dependencies.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.internal.Factory;

public final class BankBottomSheetViewModel_Factory implements Factory {

    /**
     * The holder class defers building INSTANCE until create first touches it, and JVM class
     * initialisation guarantees that happens once.
     */
    public static final class InstanceHolder {
        private static final BankBottomSheetViewModel_Factory INSTANCE = new BankBottomSheetViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static BankBottomSheetViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BankBottomSheetViewModel newInstance() {
        return new BankBottomSheetViewModel();
    }

    @Override
    public BankBottomSheetViewModel get() {
        return newInstance();
    }
}
