/*
 * Hilt entry point installed in the fragment component. injectRouletteWinnerFragment fills the
 * injected fields of the RouletteWinnerFragment it is given, once Hilt has built that component.
 */
package kr.pelnolia.moneypig.ui.roulette;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouletteWinnerFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RouletteWinnerFragment_GeneratedInjector {
  void injectRouletteWinnerFragment(RouletteWinnerFragment rouletteWinnerFragment);
}
