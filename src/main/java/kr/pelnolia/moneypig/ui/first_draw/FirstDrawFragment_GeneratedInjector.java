/*
 * Entry point in the fragment component, through which injectFirstDrawFragment fills a
 * FirstDrawFragment's injected fields.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstDrawFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FirstDrawFragment_GeneratedInjector {
  void injectFirstDrawFragment(FirstDrawFragment firstDrawFragment);
}
