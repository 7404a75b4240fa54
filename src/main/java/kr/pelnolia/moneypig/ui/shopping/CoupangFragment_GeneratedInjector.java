/*
 * Entry point installed in Hilt's fragment component. Casting the component to this interface and
 * calling injectCoupangFragment injects a CoupangFragment.
 */
package kr.pelnolia.moneypig.ui.shopping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoupangFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoupangFragment_GeneratedInjector {
  void injectCoupangFragment(CoupangFragment coupangFragment);
}
