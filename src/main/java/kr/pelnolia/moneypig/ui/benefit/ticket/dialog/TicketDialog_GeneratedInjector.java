/*
 * Declares the Hilt entry point in the fragment component. A TicketDialog receives its injected
 * members through injectTicketDialog.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketDialog_GeneratedInjector {
  void injectTicketDialog(TicketDialog ticketDialog);
}
