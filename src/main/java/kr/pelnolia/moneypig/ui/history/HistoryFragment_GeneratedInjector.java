/*
 * Entry point installed in FragmentComponent. It declares the single `injectHistoryFragment`
 * method that fills a HistoryFragment's injected members from the fragment component.
 */
package kr.pelnolia.moneypig.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HistoryFragment.class
)
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment HistoryFragment);
}
