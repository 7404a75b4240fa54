/*
 * Declares the single method a FragmentComponent uses to inject an ExchangeDayFragment. The
 * annotations install it in FragmentComponent and tie it to ExchangeDayFragment.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeDayFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ExchangeDayFragment_GeneratedInjector {
  void injectExchangeDayFragment(ExchangeDayFragment exchangeDayFragment);
}
