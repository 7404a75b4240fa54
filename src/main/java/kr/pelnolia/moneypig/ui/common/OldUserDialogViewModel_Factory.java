/*
 * Dagger factory that builds a fresh OldUserDialogViewModel with no dependencies on each get call,
 * while create always returns one shared factory stored in the nested holder.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

public final class OldUserDialogViewModel_Factory implements Factory<OldUserDialogViewModel> {
    @Override
    public OldUserDialogViewModel get() {
        return newInstance();
    }

    public static OldUserDialogViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OldUserDialogViewModel newInstance() {
        return new OldUserDialogViewModel();
    }

    /**
     * The static field is set only when create first loads this holder class, making the factory a
     * singleton built lazily and once.
     */
    public static final class InstanceHolder {
        private static final OldUserDialogViewModel_Factory INSTANCE = new OldUserDialogViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
