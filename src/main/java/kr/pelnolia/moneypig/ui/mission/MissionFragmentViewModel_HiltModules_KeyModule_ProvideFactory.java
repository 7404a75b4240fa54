/*
 * Supplies the key-set entry for MissionFragmentViewModel. create() returns a single shared
 * instance from a lazily loaded holder, and get() boxes the result of KeyModule.provide(), which
 * is always true.
 */
package kr.pelnolia.moneypig.ui.mission;

public final class MissionFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final MissionFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static MissionFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MissionFragmentViewModel_HiltModules.KeyModule.provide();
    }
}
