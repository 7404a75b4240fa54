/*
 * Holds StepFragmentViewModel's fully qualified class name as a string key, plus an unused field
 * of that type.
 */
package kr.pelnolia.moneypig.ui.step;

public final class StepFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static StepFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.step.StepFragmentViewModel";
}
