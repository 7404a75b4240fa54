/*
 * Supplies RouletteActivityViewModel instances. create() returns one shared factory kept in a
 * lazily loaded holder class, and every get() builds a new view model with no arguments.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteActivityViewModel_Factory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final RouletteActivityViewModel_Factory INSTANCE = new RouletteActivityViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public RouletteActivityViewModel get() {
        return newInstance();
    }

    public static RouletteActivityViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RouletteActivityViewModel newInstance() {
        return new RouletteActivityViewModel();
    }
}
