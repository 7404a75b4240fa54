/*
 * Supplies EventUploadCompleteDialogViewModel instances through Factory. A single factory
 * instance comes from InstanceHolder, while get and newInstance construct a new view model on
 * every call.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.internal.Factory;

public final class EventUploadCompleteDialogViewModel_Factory implements Factory {
  @Override
  public EventUploadCompleteDialogViewModel get() {
    return newInstance();
  }

  public static EventUploadCompleteDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventUploadCompleteDialogViewModel newInstance() {
    return new EventUploadCompleteDialogViewModel();
  }

  /**
   * The JVM initializes this holder only when create is first called, so INSTANCE is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final EventUploadCompleteDialogViewModel_Factory INSTANCE = new EventUploadCompleteDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
