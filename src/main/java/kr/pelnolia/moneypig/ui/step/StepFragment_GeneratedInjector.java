/*
 * Declares an entry point installed in FragmentComponent. Through its injectStepFragment method,
 * the fragment component fills in the members of the StepFragment it is passed.
 */
package kr.pelnolia.moneypig.ui.step;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepFragment_GeneratedInjector {
  void injectStepFragment(StepFragment stepFragment);
}
