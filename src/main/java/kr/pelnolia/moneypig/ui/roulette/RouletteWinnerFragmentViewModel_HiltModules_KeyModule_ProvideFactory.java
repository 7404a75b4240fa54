/*
 * Supplies the key-set entry for RouletteWinnerFragmentViewModel. create() returns a single shared
 * instance from a lazily loaded holder, and get() boxes the result of KeyModule.provide(), which
 * is always true.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final RouletteWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouletteWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static RouletteWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RouletteWinnerFragmentViewModel_HiltModules.KeyModule.provide();
    }
}
