/*
 * Entry point in FragmentComponent. A fragment component cast to this interface fills
 * RecommendFragment's injected members through injectRecommendFragment, as
 * SplashActivity_GeneratedInjector does for the activity.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendFragment_GeneratedInjector {
  void injectRecommendFragment(RecommendFragment recommendFragment);
}
