/*
 * Entry point in the fragment component. Its one method takes the TicketScratchFragment whose
 * injected members are to be filled.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketScratchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketScratchFragment_GeneratedInjector {
  void injectTicketScratchFragment(TicketScratchFragment unsafeCastToTicketScratchFragment);
}
