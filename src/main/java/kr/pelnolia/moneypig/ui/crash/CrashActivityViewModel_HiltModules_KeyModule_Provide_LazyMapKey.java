/*
 * Names CrashActivityViewModel by its fully qualified class name, the string key tied to
 * KeyModule.provide.
 */
package kr.pelnolia.moneypig.ui.crash;

public final class CrashActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CrashActivityViewModel keepFieldType;

    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.crash.CrashActivityViewModel";
}
