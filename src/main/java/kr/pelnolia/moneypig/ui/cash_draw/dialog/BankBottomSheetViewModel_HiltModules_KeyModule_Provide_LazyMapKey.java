/*
 * Names BankBottomSheetViewModel by its fully qualified class string, which is the key for the
 * KeyModule set entry.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

public final class BankBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static BankBottomSheetViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel";
}
