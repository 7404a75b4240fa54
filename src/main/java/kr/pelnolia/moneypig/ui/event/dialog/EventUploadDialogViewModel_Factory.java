/*
 * Provides EventUploadDialogViewModel instances through Factory. The factory is one shared
 * InstanceHolder instance, but get and newInstance create a new view model each call.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.internal.Factory;

public final class EventUploadDialogViewModel_Factory implements Factory {
  @Override
  public EventUploadDialogViewModel get() {
    return newInstance();
  }

  public static EventUploadDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventUploadDialogViewModel newInstance() {
    return new EventUploadDialogViewModel();
  }

  /**
   * Class initialization of this holder on the first create call builds INSTANCE lazily and only
   * once.
   */
  public static final class InstanceHolder {
    private static final EventUploadDialogViewModel_Factory INSTANCE = new EventUploadDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
