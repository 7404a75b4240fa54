/*
 * Entry point in ActivityComponent. Hilt_SplashActivity.inject() casts its component to this
 * interface and calls injectSplashActivity at most once per activity instance, guarded by its
 * injected flag.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
