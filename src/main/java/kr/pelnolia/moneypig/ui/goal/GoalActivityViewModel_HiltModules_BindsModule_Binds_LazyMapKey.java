/*
 * Holds GoalActivityViewModel's fully qualified name as a string map key, with a field typed to
 * that class.
 */
package kr.pelnolia.moneypig.ui.goal;

public final class GoalActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel";

  static GoalActivityViewModel keepFieldType;
}
