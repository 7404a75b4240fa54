/*
 * Creates HuvleDialogViewModel instances with no dependencies. create returns the single factory
 * kept in InstanceHolder, while get and newInstance construct a new view model each time.
 */
package kr.pelnolia.moneypig.dialog;

public final class HuvleDialogViewModel_Factory implements dagger.internal.Factory<HuvleDialogViewModel> {
  @Override
  public HuvleDialogViewModel get() {
    return newInstance();
  }

  public static HuvleDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HuvleDialogViewModel newInstance() {
    return new HuvleDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final HuvleDialogViewModel_Factory INSTANCE = new HuvleDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
