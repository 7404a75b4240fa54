/*
 * Pairs the view model's full class name, used as a string key, with a field of its type.
 */
package kr.pelnolia.moneypig.ui.mission;

public final class MissionFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel";

  static MissionFragmentViewModel keepFieldType;
}
