/*
 * Entry point in the fragment component through which Hilt fills the injected fields of a
 * RouletteResultDialog passed to injectRouletteResultDialog.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouletteResultDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouletteResultDialog_GeneratedInjector {
  void injectRouletteResultDialog(RouletteResultDialog rouletteResultDialog);
}
