/*
 * Pairs the view model's full class name, held as a string key, with a field of that type.
 */
package kr.pelnolia.moneypig.ui.mission;

public final class MissionFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.mission.MissionFragmentViewModel";

  static MissionFragmentViewModel keepFieldType;
}
