/*
 * Fragment-component entry point through which a HiddenBottomFragment is passed for member
 * injection. The fragment's component is cast to this interface to make that call.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HiddenBottomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiddenBottomFragment_GeneratedInjector {
  void injectHiddenBottomFragment(HiddenBottomFragment hiddenBottomFragment);
}
