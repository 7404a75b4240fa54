/*
 * Supplies a BuzzAdNavigator with no inputs: get() calls provideFeedNavigator, which takes it from
 * BuzzAdBenefitModule.INSTANCE and passes it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitModule_ProvideFeedNavigatorFactory implements Factory {
  @Override
  public BuzzAdNavigator get() {
    return provideFeedNavigator();
  }

  public static BuzzAdBenefitModule_ProvideFeedNavigatorFactory create() {
    // Returns the shared FeedNavigatorFactoryHolder.INSTANCE rather than a new factory.
    return new BuzzAdBenefitModule_ProvideFeedNavigatorFactory();
  }

  public static BuzzAdNavigator provideFeedNavigator() {
    BuzzAdNavigator instance = BuzzAdBenefitModule.INSTANCE.provideFeedNavigator();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
