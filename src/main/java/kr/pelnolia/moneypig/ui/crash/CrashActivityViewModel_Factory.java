/*
 * Builds CrashActivityViewModel, which takes no dependencies. create() returns one shared factory
 * kept in InstanceHolder, and get() makes a new view model on every call.
 */
package kr.pelnolia.moneypig.ui.crash;

import dagger.internal.Factory;

public final class CrashActivityViewModel_Factory implements Factory {
    @Override
    public CrashActivityViewModel get() {
        return newInstance();
    }

    public static CrashActivityViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CrashActivityViewModel newInstance() {
        return new CrashActivityViewModel();
    }

    /**
     * The holder's INSTANCE is built on first access, and the JVM runs class initialization once
     * and thread-safely.
     */
    public static final class InstanceHolder {
        private static final CrashActivityViewModel_Factory INSTANCE = new CrashActivityViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
