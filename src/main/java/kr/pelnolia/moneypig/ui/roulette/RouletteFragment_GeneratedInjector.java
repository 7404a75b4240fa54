/*
 * Hilt entry point installed in the fragment component; injectRouletteFragment fills the injected
 * fields of the RouletteFragment it is handed.
 */
package kr.pelnolia.moneypig.ui.roulette;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouletteFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RouletteFragment_GeneratedInjector {
  void injectRouletteFragment(RouletteFragment rouletteFragment);
}
