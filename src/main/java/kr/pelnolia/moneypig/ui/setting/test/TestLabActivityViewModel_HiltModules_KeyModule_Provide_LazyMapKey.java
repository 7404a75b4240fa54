/*
 * The matching string key and type-holding field for TestLabActivityViewModel on the key-set side.
 */
package kr.pelnolia.moneypig.ui.setting.test;

public final class TestLabActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.test.TestLabActivityViewModel";

  static TestLabActivityViewModel keepFieldType;
}
