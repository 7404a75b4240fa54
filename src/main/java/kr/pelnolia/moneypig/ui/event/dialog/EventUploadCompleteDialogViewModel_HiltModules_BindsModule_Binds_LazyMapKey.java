/*
 * Stores the view model's fully qualified class name as a string key, with a static field typed to
 * that class.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

public final class EventUploadCompleteDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EventUploadCompleteDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialogViewModel";
}
