/*
 * Declares the single method a FragmentComponent uses to inject a CashDrawResultFragment. The
 * annotations install it in FragmentComponent and tie it to CashDrawResultFragment.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashDrawResultFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CashDrawResultFragment_GeneratedInjector {
  void injectCashDrawResultFragment(CashDrawResultFragment cashDrawResultFragment);
}
