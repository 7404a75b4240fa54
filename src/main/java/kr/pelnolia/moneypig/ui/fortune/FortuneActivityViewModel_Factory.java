/*
 * Supplies FortuneActivityViewModel instances. get() and newInstance() each build a fresh view
 * model with no arguments, while create() hands out one shared factory held lazily in
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.fortune;

public final class FortuneActivityViewModel_Factory implements dagger.internal.Factory {
  @Override
  public FortuneActivityViewModel get() {
    return newInstance();
  }

  public static FortuneActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FortuneActivityViewModel newInstance() {
    return new FortuneActivityViewModel();
  }

  public static final class InstanceHolder {
    private static final FortuneActivityViewModel_Factory INSTANCE = new FortuneActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
