/*
 * Dagger factory producing a new JoinBottomSheetViewModel with no dependencies each time get is
 * called, while create always gives back the single shared factory from the nested holder.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.internal.Factory;

public final class JoinBottomSheetViewModel_Factory implements Factory<JoinBottomSheetViewModel> {
    @Override
    public JoinBottomSheetViewModel get() {
        return newInstance();
    }

    public static JoinBottomSheetViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static JoinBottomSheetViewModel newInstance() {
        return new JoinBottomSheetViewModel();
    }

    /**
     * The holder defers building the factory until create first loads this class, and the JVM's
     * class setup makes that happen exactly once.
     */
    public static final class InstanceHolder {
        private static final JoinBottomSheetViewModel_Factory INSTANCE = new JoinBottomSheetViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
