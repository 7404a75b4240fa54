/*
 * Connects IdInfoDialogViewModel to its fully qualified name, the string key of its binds map
 * entry.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

public final class IdInfoDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static IdInfoDialogViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel";
}
