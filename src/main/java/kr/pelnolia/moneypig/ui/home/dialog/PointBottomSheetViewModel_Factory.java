/*
 * Gives Dagger a stateless factory for PointBottomSheetViewModel: get() builds a new view model on
 * every call, while create() always returns the one shared factory.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import dagger.internal.Factory;

public final class PointBottomSheetViewModel_Factory implements Factory<PointBottomSheetViewModel> {
  @Override
  public PointBottomSheetViewModel get() {
    return newInstance();
  }

  public static PointBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointBottomSheetViewModel newInstance() {
    return new PointBottomSheetViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the JVM initializes this holder class.
     */
    private static final PointBottomSheetViewModel_Factory INSTANCE = new PointBottomSheetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
