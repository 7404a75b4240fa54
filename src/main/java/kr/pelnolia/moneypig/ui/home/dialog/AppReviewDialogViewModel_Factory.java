/*
 * Gives Dagger a stateless factory for AppReviewDialogViewModel: get() builds a new view model on
 * every call, while create() always returns the one shared factory.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import dagger.internal.Factory;

public final class AppReviewDialogViewModel_Factory implements Factory<AppReviewDialogViewModel> {
  @Override
  public AppReviewDialogViewModel get() {
    return newInstance();
  }

  public static AppReviewDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppReviewDialogViewModel newInstance() {
    return new AppReviewDialogViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the JVM initializes this holder class.
     */
    private static final AppReviewDialogViewModel_Factory INSTANCE = new AppReviewDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
