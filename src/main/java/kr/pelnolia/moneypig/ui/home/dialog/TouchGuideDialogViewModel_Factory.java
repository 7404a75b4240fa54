/*
 * Gives Dagger a stateless factory for TouchGuideDialogViewModel: get() builds a new view model on
 * every call, while create() always returns the one shared factory.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import dagger.internal.Factory;

public final class TouchGuideDialogViewModel_Factory implements Factory<TouchGuideDialogViewModel> {
  @Override
  public TouchGuideDialogViewModel get() {
    return newInstance();
  }

  public static TouchGuideDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TouchGuideDialogViewModel newInstance() {
    return new TouchGuideDialogViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the JVM initializes this holder class.
     */
    private static final TouchGuideDialogViewModel_Factory INSTANCE = new TouchGuideDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
