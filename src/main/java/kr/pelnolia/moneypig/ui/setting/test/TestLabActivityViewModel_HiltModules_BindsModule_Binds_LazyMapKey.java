/*
 * Holds TestLabActivityViewModel's fully qualified name as a string key, plus a field whose type
 * keeps that class referenced.
 */
package kr.pelnolia.moneypig.ui.setting.test;

public final class TestLabActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel";

  static TestLabActivityViewModel keepFieldType;
}
