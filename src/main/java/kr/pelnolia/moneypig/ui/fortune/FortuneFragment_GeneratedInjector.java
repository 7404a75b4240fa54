/*
 * Entry point in the fragment component. Casting that component to this interface and calling
 * injectFortuneFragment fills FortuneFragment's injected members.
 */
package kr.pelnolia.moneypig.ui.fortune;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FortuneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FortuneFragment_GeneratedInjector {
  void injectFortuneFragment(FortuneFragment fortuneFragment);
}
