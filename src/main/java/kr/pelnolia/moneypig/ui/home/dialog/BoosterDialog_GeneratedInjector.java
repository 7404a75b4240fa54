/*
 * Declares the member-injection method that the fragment component uses to fill BoosterDialog's
 * injected fields. It is installed in FragmentComponent, so each fragment-scoped component exposes
 * it.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BoosterDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BoosterDialog_GeneratedInjector {
  void injectBoosterDialog(BoosterDialog boosterDialog);
}
