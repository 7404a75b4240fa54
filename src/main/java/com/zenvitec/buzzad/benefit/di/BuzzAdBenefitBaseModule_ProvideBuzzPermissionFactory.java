/*
 * Supplies a BuzzPermission with no inputs: get() calls the static provideBuzzPermission, which
 * asks BuzzAdBenefitBaseModule.INSTANCE for the object and passes it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.permission.BuzzPermission;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory implements Factory {
  @Override
  public BuzzPermission get() {
    return provideBuzzPermission();
  }

  public static BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory create() {
    // create never constructs a factory; it returns the shared PermissionFactoryHolder.INSTANCE.
    return new BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory();
  }

  public static BuzzPermission provideBuzzPermission() {
    BuzzPermission instance = BuzzAdBenefitBaseModule.INSTANCE.provideBuzzPermission();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
