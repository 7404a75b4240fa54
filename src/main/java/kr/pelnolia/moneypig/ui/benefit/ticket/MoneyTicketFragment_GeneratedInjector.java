/*
 * Entry point in the fragment component. Its one method takes the MoneyTicketFragment whose
 * injected members are to be filled.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoneyTicketFragment_GeneratedInjector {
  void injectMoneyTicketFragment(MoneyTicketFragment unsafeCastToMoneyTicketFragment);
}
