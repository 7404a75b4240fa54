/*
 * Links IdInfoDialogViewModel to the class-name string that keys its KeyModule set entry.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

public final class IdInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static IdInfoDialogViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.dialog.IdInfoDialogViewModel";
}
