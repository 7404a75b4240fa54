/*
 * Hilt entry point in the fragment component through which an ExchangeHomeFragment receives its
 * injected members. injectExchangeHomeFragment has to run before the fragment reads any of them.
 */
package kr.pelnolia.moneypig.ui.exchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeHomeFragment_GeneratedInjector {
  void injectExchangeHomeFragment(ExchangeHomeFragment exchangeHomeFragment);
}
