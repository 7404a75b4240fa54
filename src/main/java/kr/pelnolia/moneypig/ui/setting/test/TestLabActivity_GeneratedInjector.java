/*
 * Entry point in the activity component. Hilt_TestLabActivity casts its component to this
 * interface to inject TestLabActivity's members.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestLabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestLabActivity_GeneratedInjector {
  void injectTestLabActivity(TestLabActivity testLabActivity);
}
