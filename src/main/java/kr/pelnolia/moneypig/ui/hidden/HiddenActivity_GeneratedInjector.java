/*
 * Activity-component entry point through which Hilt_HiddenActivity.inject passes a HiddenActivity
 * for member injection. It casts the generated component to this interface to make that call.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HiddenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HiddenActivity_GeneratedInjector {
  void injectHiddenActivity(HiddenActivity hiddenActivity);
}
