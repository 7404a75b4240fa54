/*
 * Holds the view model's fully qualified class name as a string key, next to a static field typed
 * to that class.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

public final class EventUploadAgainDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EventUploadAgainDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel";
}
