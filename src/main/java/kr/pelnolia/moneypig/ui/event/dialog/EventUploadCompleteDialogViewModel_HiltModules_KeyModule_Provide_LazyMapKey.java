/*
 * Stores the view model's fully qualified class name as a string key, beside a static field typed
 * to that class.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

public final class EventUploadCompleteDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EventUploadCompleteDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel";
}
