/*
 * Ties CashDrawCheckDialogViewModel to the fully qualified class string that keys its KeyModule
 * set entry.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

public final class CashDrawCheckDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CashDrawCheckDialogViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel";
}
