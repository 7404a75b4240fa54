/*
 * Creates CsDialogViewModel instances with no dependencies. create returns the single factory
 * kept in InstanceHolder, while get and newInstance construct a new view model each time.
 */
package kr.pelnolia.moneypig.ui.web.dialog;

public final class CsDialogViewModel_Factory implements dagger.internal.Factory<CsDialogViewModel> {
  @Override
  public CsDialogViewModel get() {
    return newInstance();
  }

  public static CsDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CsDialogViewModel newInstance() {
    return new CsDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final CsDialogViewModel_Factory INSTANCE = new CsDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
