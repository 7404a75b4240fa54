/*
 * Supplies the key-set flag for EventActivityViewModel. get() and the static provide() both defer
 * to KeyModule.provide(), which always returns true.
 */
package kr.pelnolia.moneypig.ui.event;

public final class EventActivityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static EventActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return EventActivityViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EventActivityViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * create() returns this single INSTANCE, built once when the holder class is first
     * initialized.
     */
    public static final class InstanceHolder {
        private static final EventActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
