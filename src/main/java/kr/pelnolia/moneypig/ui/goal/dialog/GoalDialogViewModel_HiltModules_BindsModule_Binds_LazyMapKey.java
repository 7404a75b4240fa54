/*
 * Names GoalDialogViewModel by its fully qualified class name, the string key for the BindsModule
 * map entry.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

public final class GoalDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.goal.dialog.GoalDialogViewModel";

  static GoalDialogViewModel keepFieldType;
}
