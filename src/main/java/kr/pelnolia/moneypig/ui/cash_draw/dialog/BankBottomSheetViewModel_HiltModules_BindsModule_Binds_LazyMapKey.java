/*
 * Pairs the view model type with its fully qualified name, which serves as the string key for the
 * binds map entry.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

public final class BankBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BankBottomSheetViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheetViewModel";
}
