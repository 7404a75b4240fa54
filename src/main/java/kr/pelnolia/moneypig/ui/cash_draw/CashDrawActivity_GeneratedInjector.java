/*
 * Hilt entry point in the activity component. CashDrawActivity receives its injected members
 * through injectCashDrawActivity.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashDrawActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashDrawActivity_GeneratedInjector {
  void injectCashDrawActivity(CashDrawActivity cashDrawActivity);
}
