/*
 * Entry point in the activity component; Hilt_FirstDrawActivity casts its component to this type
 * and calls injectFirstDrawActivity once.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstDrawActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstDrawActivity_GeneratedInjector {
  void injectFirstDrawActivity(FirstDrawActivity firstDrawActivity);
}
