/*
 * Holds WebViewActivityViewModel's fully qualified class name as a string key, together with an
 * unused static field of that type.
 */
package kr.pelnolia.moneypig.ui.web;

public final class WebViewActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static WebViewActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.web.WebViewActivityViewModel";
}
