/*
 * Entry point installed in Hilt's activity component. Casting the component to this interface and
 * calling injectShoppingActivity injects the activity, as Hilt_ShoppingActivity.inject does.
 */
package kr.pelnolia.moneypig.ui.shopping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShoppingActivity_GeneratedInjector {
  void injectShoppingActivity(ShoppingActivity shoppingActivity);
}
