/*
 * Hilt entry point in the fragment component. WinnerMessageDialog gets its members injected
 * through injectWinnerMessageDialog.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WinnerMessageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WinnerMessageDialog_GeneratedInjector {
  void injectWinnerMessageDialog(WinnerMessageDialog winnerMessageDialog);
}
