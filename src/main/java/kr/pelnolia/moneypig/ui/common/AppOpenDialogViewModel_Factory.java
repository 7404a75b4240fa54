/*
 * Dagger factory that creates a new AppOpenDialogViewModel, which needs no dependencies, on every
 * get, while create returns a single shared factory held by the nested holder.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

public final class AppOpenDialogViewModel_Factory implements Factory<AppOpenDialogViewModel> {
    @Override
    public AppOpenDialogViewModel get() {
        return newInstance();
    }

    public static AppOpenDialogViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppOpenDialogViewModel newInstance() {
        return new AppOpenDialogViewModel();
    }

    /**
     * Loading this holder class on the first create call is what builds the one factory instance,
     * lazily and only once.
     */
    public static final class InstanceHolder {
        private static final AppOpenDialogViewModel_Factory INSTANCE = new AppOpenDialogViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
