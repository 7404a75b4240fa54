/*
 * Supplies RouletteFragmentViewModel instances. create() returns one shared factory held by a
 * lazily loaded holder class, and every get() builds a fresh view model with no arguments.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteFragmentViewModel_Factory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final RouletteFragmentViewModel_Factory INSTANCE = new RouletteFragmentViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public RouletteFragmentViewModel get() {
        return newInstance();
    }

    public static RouletteFragmentViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RouletteFragmentViewModel newInstance() {
        return new RouletteFragmentViewModel();
    }
}
