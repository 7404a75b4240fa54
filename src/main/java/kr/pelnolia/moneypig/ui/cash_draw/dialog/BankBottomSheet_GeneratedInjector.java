/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which Hilt performs field
 * injection into a BankBottomSheet instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BankBottomSheet.class)
@GeneratedEntryPoint
public interface BankBottomSheet_GeneratedInjector {
    void injectBankBottomSheet(BankBottomSheet bankBottomSheet);
}
