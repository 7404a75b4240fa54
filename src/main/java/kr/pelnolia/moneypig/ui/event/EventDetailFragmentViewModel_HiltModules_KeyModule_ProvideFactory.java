/*
 * Supplies the key-set flag for EventDetailFragmentViewModel. get() and the static provide() both
 * defer to KeyModule.provide(), which always returns true.
 */
package kr.pelnolia.moneypig.ui.event;

public final class EventDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static EventDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return EventDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EventDetailFragmentViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * create() hands out this single INSTANCE, which is built once when the holder class is first
     * loaded.
     */
    public static final class InstanceHolder {
        private static final EventDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
