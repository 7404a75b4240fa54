/*
 * Entry point that Hilt installs in the fragment component. Casting that component to this
 * interface and calling injectTuneGameFragment injects the given fragment.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TuneGameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TuneGameFragment_GeneratedInjector {
  void injectTuneGameFragment(TuneGameFragment tuneGameFragment);
}
