/*
 * Creates CashDrawCheckFragmentViewModel instances with no dependencies. get calls newInstance,
 * and create always returns the same factory, held by a holder class that initializes on first
 * access.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawCheckFragmentViewModel_Factory implements dagger.internal.Factory {
  @Override
  public CashDrawCheckFragmentViewModel get() {
    return newInstance();
  }

  public static CashDrawCheckFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashDrawCheckFragmentViewModel newInstance() {
    return new CashDrawCheckFragmentViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder first loads.
     */
    private static final CashDrawCheckFragmentViewModel_Factory INSTANCE = new CashDrawCheckFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
