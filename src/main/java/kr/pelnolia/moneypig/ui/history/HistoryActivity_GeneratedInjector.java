/*
 * Entry point installed in ActivityComponent. `Hilt_HistoryActivity.inject()` casts the activity's
 * component to this interface and calls `injectHistoryActivity` to fill the activity's injected
 * members.
 */
package kr.pelnolia.moneypig.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HistoryActivity.class
)
public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity HistoryActivity);
}
