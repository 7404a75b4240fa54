/*
 * Keeps the view model's fully qualified class name as a string key, alongside a static field
 * typed to that class.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

public final class EventUploadAgainDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EventUploadAgainDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialogViewModel";
}
