/*
 * Dagger factory that builds a fresh AdCloseDialogViewModel with no dependencies on each get call,
 * while create always returns one shared factory object kept in the nested holder.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

public final class AdCloseDialogViewModel_Factory implements Factory<AdCloseDialogViewModel> {
    @Override
    public AdCloseDialogViewModel get() {
        return newInstance();
    }

    public static AdCloseDialogViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdCloseDialogViewModel newInstance() {
        return new AdCloseDialogViewModel();
    }

    /**
     * The holder's static field is set up only when create first touches the class, which makes
     * the factory a lazily built singleton that the JVM initialises once.
     */
    public static final class InstanceHolder {
        private static final AdCloseDialogViewModel_Factory INSTANCE = new AdCloseDialogViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
