/*
 * Entry point in the activity component. Hilt_MoneyTicketActivity.inject() casts the component to
 * this type and calls injectMoneyTicketActivity.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyTicketActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyTicketActivity_GeneratedInjector {
  void injectMoneyTicketActivity(MoneyTicketActivity unsafeCastToMoneyTicketActivity);
}
