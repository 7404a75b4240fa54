/*
 * Supplies a BuzzAdNavigator with no inputs: get() calls provideFeedNavigator, which takes it from
 * BuzzAdBenefitModule.INSTANCE and passes it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.moloco.sdk.internal.publisher.H_2;

import factory.DaggerFactory;
import feed.FeedNavigatorFactoryHolder;

public final class BuzzAdBenefitModule_ProvideFeedNavigatorFactory implements DaggerFactory {
  @Override
  public BuzzAdNavigator get() {
    return provideFeedNavigator();
  }

  public static BuzzAdBenefitModule_ProvideFeedNavigatorFactory create() {
    // Returns the shared FeedNavigatorFactoryHolder.INSTANCE rather than a new factory.
    return FeedNavigatorFactoryHolder.INSTANCE;
  }

  public static BuzzAdNavigator provideFeedNavigator() {
    BuzzAdNavigator instance = BuzzAdBenefitModule.INSTANCE.provideFeedNavigator();
    H_2.l(instance);
    return instance;
  }
}
