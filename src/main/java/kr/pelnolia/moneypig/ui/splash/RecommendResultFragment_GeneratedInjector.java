/*
 * Entry point installed in FragmentComponent. A fragment component cast to this interface fills
 * RecommendResultFragment's injected members through injectRecommendResultFragment, as
 * SplashActivity_GeneratedInjector does for the activity.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendResultFragment_GeneratedInjector {
  void injectRecommendResultFragment(RecommendResultFragment recommendResultFragment);
}
