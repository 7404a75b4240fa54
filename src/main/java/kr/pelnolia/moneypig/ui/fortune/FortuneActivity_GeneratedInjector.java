/*
 * Entry point in the activity component for FortuneActivity. Hilt_FortuneActivity.inject() casts
 * the component to this interface and calls injectFortuneActivity to fill the activity's injected
 * members.
 */
package kr.pelnolia.moneypig.ui.fortune;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FortuneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FortuneActivity_GeneratedInjector {
  void injectFortuneActivity(FortuneActivity fortuneActivity);
}
