/*
 * Holds GoalFragmentViewModel's fully qualified name as a string map key, with a field typed to
 * that class.
 */
package kr.pelnolia.moneypig.ui.goal;

public final class GoalFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel";

  static GoalFragmentViewModel keepFieldType;
}
