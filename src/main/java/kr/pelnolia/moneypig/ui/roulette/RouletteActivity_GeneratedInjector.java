/*
 * Hilt entry point installed in the activity component. injectRouletteActivity fills the injected
 * fields of the given RouletteActivity, and Hilt_RouletteActivity.inject() calls it.
 */
package kr.pelnolia.moneypig.ui.roulette;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouletteActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RouletteActivity_GeneratedInjector {
  void injectRouletteActivity(RouletteActivity rouletteActivity);
}
