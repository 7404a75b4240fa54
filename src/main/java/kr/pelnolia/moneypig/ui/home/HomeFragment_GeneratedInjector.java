/*
 * Declares the entry point the fragment component uses to fill HomeFragment's injected members.
 * injectHomeFragment takes the fragment to populate.
 */
package kr.pelnolia.moneypig.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragment_GeneratedInjector {
    
    void injectHomeFragment(HomeFragment homeFragment);
}
