/*
 * Supplies RouletteWinnerFragmentViewModel instances. create() always returns the same factory,
 * held in a lazily loaded holder class, and each get() call builds a new view model with no
 * arguments.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteWinnerFragmentViewModel_Factory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final RouletteWinnerFragmentViewModel_Factory INSTANCE = new RouletteWinnerFragmentViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public RouletteWinnerFragmentViewModel get() {
        return newInstance();
    }

    public static RouletteWinnerFragmentViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RouletteWinnerFragmentViewModel newInstance() {
        return new RouletteWinnerFragmentViewModel();
    }
}
