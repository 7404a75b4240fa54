/*
 * Supplies the key-set entry for RouletteActivityViewModel. create() returns one shared instance
 * from a lazily loaded holder, and get() boxes KeyModule.provide(), which always returns true.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteActivityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final RouletteActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouletteActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static RouletteActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RouletteActivityViewModel_HiltModules.KeyModule.provide();
    }
}
