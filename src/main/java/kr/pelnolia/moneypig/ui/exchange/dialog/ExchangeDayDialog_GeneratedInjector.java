/*
 * Hilt entry point in the fragment component through which an ExchangeDayDialog receives its
 * injected members. injectExchangeDayDialog has to run before the dialog reads any of them.
 */
package kr.pelnolia.moneypig.ui.exchange.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeDayDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeDayDialog_GeneratedInjector {
  void injectExchangeDayDialog(ExchangeDayDialog exchangeDayDialog);
}
