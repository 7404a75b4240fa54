/*
 * Supplies IdInfoDialogViewModel through Factory: the factory is one shared instance from create, and
 * each get builds a new, argument-free view model.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.internal.Factory;

public final class IdInfoDialogViewModel_Factory implements Factory {

    /**
     * The nested holder postpones creating INSTANCE until create first runs, relying on one-time
     * class initialisation.
     */
    public static final class InstanceHolder {
        private static final IdInfoDialogViewModel_Factory INSTANCE = new IdInfoDialogViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static IdInfoDialogViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IdInfoDialogViewModel newInstance() {
        return new IdInfoDialogViewModel();
    }

    @Override
    public IdInfoDialogViewModel get() {
        return newInstance();
    }
}
