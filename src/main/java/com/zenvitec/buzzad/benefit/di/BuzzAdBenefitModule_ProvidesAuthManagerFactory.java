/*
 * Dagger factory that yields an AuthManager each time get is called. get pulls the current
 * BuzzAdBenefitCore from the stored provider and hands it to the static providesAuthManager. That
 * method asks the BuzzAdBenefitModule singleton for the manager, passes it to H_2.l, then returns
 * it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesAuthManagerFactory implements dagger.internal.Factory<AuthManager> {
  public final Provider<BuzzAdBenefitCore> coreProvider;

  public BuzzAdBenefitModule_ProvidesAuthManagerFactory(Provider<BuzzAdBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public AuthManager get() {
    return providesAuthManager(coreProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesAuthManagerFactory create(
      Provider<BuzzAdBenefitCore> coreProvider) {
    return new BuzzAdBenefitModule_ProvidesAuthManagerFactory(coreProvider);
  }

  /**
   * Static, so the same module call can be made without a factory instance; each call asks the
   * module again rather than reusing an earlier result.
   */
  public static AuthManager providesAuthManager(BuzzAdBenefitCore core) {
    AuthManager authManager = BuzzAdBenefitModule.INSTANCE.providesAuthManager(core);
    Preconditions.checkNotNullFromProvides(authManager);
    return authManager;
  }
}
