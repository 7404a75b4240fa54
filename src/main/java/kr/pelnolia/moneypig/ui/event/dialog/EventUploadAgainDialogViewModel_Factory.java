/*
 * Supplies EventUploadAgainDialogViewModel instances through Factory. The factory itself is
 * one shared instance held in InstanceHolder, while get and newInstance build a new view model on
 * every call.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.internal.Factory;

public final class EventUploadAgainDialogViewModel_Factory implements Factory {
  @Override
  public EventUploadAgainDialogViewModel get() {
    return newInstance();
  }

  public static EventUploadAgainDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventUploadAgainDialogViewModel newInstance() {
    return new EventUploadAgainDialogViewModel();
  }

  /**
   * The JVM initializes this holder class on the first create call, so INSTANCE is built lazily
   * and exactly once.
   */
  public static final class InstanceHolder {
    private static final EventUploadAgainDialogViewModel_Factory INSTANCE = new EventUploadAgainDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
