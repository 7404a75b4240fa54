/*
 * Names EventDetailFragmentViewModel by its fully qualified class name, the string key tied to
 * BindsModule.binds.
 */
package kr.pelnolia.moneypig.ui.event;

public final class EventDetailFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static EventDetailFragmentViewModel keepFieldType;

    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.event.EventDetailFragmentViewModel";
}
