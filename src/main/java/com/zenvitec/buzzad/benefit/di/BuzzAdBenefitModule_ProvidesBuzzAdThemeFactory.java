/*
 * Dagger factory for BuzzThemeInternal that needs no inputs; every get asks the
 * BuzzAdBenefitModule singleton for the theme and passes it through H_2.l.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal;
import dagger.internal.Preconditions;


public final class BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory implements dagger.internal.Factory<BuzzThemeInternal> {
  @Override
  public BuzzThemeInternal get() {
    return providesBuzzAdTheme();
  }

  public static BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory create() {
    // Returns the instance held in ThemeFactoryHolder instead of allocating one, which works
    // because this factory keeps no fields.
    return new BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory();
  }

  public static BuzzThemeInternal providesBuzzAdTheme() {
    BuzzThemeInternal theme = BuzzAdBenefitModule.INSTANCE.providesBuzzAdTheme();
    Preconditions.checkNotNullFromProvides(theme);
    return theme;
  }

}
