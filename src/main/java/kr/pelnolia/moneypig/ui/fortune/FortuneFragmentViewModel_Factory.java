/*
 * Supplies FortuneFragmentViewModel instances. get() and newInstance() each build a fresh view
 * model with no arguments, while create() hands out one shared factory held lazily in
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.fortune;

public final class FortuneFragmentViewModel_Factory implements dagger.internal.Factory {
  @Override
  public FortuneFragmentViewModel get() {
    return newInstance();
  }

  public static FortuneFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FortuneFragmentViewModel newInstance() {
    return new FortuneFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final FortuneFragmentViewModel_Factory INSTANCE = new FortuneFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
