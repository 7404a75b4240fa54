/*
 * Declares the one method through which a FragmentComponent injects a CashDrawFragment. The
 * annotations install it in that component and link it back to CashDrawFragment.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashDrawFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CashDrawFragment_GeneratedInjector {
  void injectCashDrawFragment(CashDrawFragment cashDrawFragment);
}
