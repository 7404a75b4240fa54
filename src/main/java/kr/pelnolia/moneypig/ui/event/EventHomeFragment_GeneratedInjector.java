/*
 * Entry point installed in the fragment component. Its single method fills the injected members of
 * a given EventHomeFragment.
 */
package kr.pelnolia.moneypig.ui.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = EventHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface EventHomeFragment_GeneratedInjector {
    void injectEventHomeFragment(EventHomeFragment eventHomeFragment);
}
