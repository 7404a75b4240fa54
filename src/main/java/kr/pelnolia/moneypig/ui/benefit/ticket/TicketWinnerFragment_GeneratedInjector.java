/*
 * Declares a Hilt entry point installed in the fragment component, through which
 * TicketWinnerFragment receives its injected members.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TicketWinnerFragment.class
)
public interface TicketWinnerFragment_GeneratedInjector {
  /**
   * Takes the fragment whose members are to be injected; the generated component implements this
   * interface.
   */
  void injectTicketWinnerFragment(TicketWinnerFragment ticketWinnerFragment);
}
