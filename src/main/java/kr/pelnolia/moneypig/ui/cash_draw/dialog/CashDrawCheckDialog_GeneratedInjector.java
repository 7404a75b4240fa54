/*
 * Declares the Hilt entry point, installed in FragmentComponent, that Hilt uses to inject fields
 * into a CashDrawCheckDialog instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CashDrawCheckDialog.class)
@GeneratedEntryPoint
public interface CashDrawCheckDialog_GeneratedInjector {
    void injectCashDrawCheckDialog(CashDrawCheckDialog cashDrawCheckDialog);
}
