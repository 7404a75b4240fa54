/*
 * Links the CashDrawCheckDialogViewModel type to the class-name string used as its key in the
 * binds map.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

public final class CashDrawCheckDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CashDrawCheckDialogViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.dialog.CashDrawCheckDialogViewModel";
}
