/*
 * Creates HuvleBottomSheetViewModel instances, which take no dependencies. create always returns
 * one shared factory held in InstanceHolder, while get and newInstance build a new view model on
 * every call.
 */
package kr.pelnolia.moneypig.dialog;

public final class HuvleBottomSheetViewModel_Factory implements dagger.internal.Factory<HuvleBottomSheetViewModel> {
  @Override
  public HuvleBottomSheetViewModel get() {
    return newInstance();
  }

  public static HuvleBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HuvleBottomSheetViewModel newInstance() {
    return new HuvleBottomSheetViewModel();
  }

  public static final class InstanceHolder {
    private static final HuvleBottomSheetViewModel_Factory INSTANCE = new HuvleBottomSheetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
