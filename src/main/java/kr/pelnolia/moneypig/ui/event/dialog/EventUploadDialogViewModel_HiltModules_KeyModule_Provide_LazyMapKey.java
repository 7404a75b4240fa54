/*
 * Holds the view model's fully qualified class name as a string key, plus a static field typed to
 * that class.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

public final class EventUploadDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EventUploadDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialogViewModel";
}
