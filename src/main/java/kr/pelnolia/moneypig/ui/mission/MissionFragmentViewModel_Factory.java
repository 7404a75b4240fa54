/*
 * Supplies MissionFragmentViewModel instances. create() returns one shared factory held in a
 * lazily loaded holder class, and each get() call builds a fresh view model with no arguments.
 */
package kr.pelnolia.moneypig.ui.mission;

public final class MissionFragmentViewModel_Factory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final MissionFragmentViewModel_Factory INSTANCE = new MissionFragmentViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public MissionFragmentViewModel get() {
        return newInstance();
    }

    public static MissionFragmentViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MissionFragmentViewModel newInstance() {
        return new MissionFragmentViewModel();
    }
}
