/*
 * Creates CashDrawFragmentViewModel instances, which need no dependencies. get delegates to
 * newInstance, and create returns one shared factory from a holder class loaded on first use.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawFragmentViewModel_Factory implements dagger.internal.Factory {
  @Override
  public CashDrawFragmentViewModel get() {
    return newInstance();
  }

  public static CashDrawFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashDrawFragmentViewModel newInstance() {
    return new CashDrawFragmentViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, so every create call returns this same
     * object.
     */
    private static final CashDrawFragmentViewModel_Factory INSTANCE = new CashDrawFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
