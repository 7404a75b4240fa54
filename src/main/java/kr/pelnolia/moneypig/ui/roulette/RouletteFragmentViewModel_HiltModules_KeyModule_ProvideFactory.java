/*
 * Supplies the key-set entry for RouletteFragmentViewModel. create() returns one shared instance
 * held by a lazily loaded holder, and get() boxes KeyModule.provide(), which always returns true.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final RouletteFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouletteFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static RouletteFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RouletteFragmentViewModel_HiltModules.KeyModule.provide();
    }
}
