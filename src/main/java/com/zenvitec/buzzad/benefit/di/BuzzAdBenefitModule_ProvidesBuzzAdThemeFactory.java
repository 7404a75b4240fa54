/*
 * Dagger factory for BuzzThemeInternal that needs no inputs; every get asks the
 * BuzzAdBenefitModule singleton for the theme and passes it through H_2.l.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal;
import dagger.internal.Preconditions;

import feed.ThemeFactoryHolder;

public final class BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory implements factory.DaggerFactory<BuzzThemeInternal> {
  @Override
  public BuzzThemeInternal get() {
    return providesBuzzAdTheme();
  }

  public static BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory create() {
    // Returns the instance held in ThemeFactoryHolder instead of allocating one, which works
    // because this factory keeps no fields.
    return ThemeFactoryHolder.INSTANCE;
  }

  public static BuzzThemeInternal providesBuzzAdTheme() {
    BuzzThemeInternal theme = BuzzAdBenefitModule.INSTANCE.providesBuzzAdTheme();
    Preconditions.checkNotNullFromProvides(theme);
    return theme;
  }

}
