/*
 * Supplies a BuzzPermission with no inputs: get() calls the static provideBuzzPermission, which
 * asks BuzzAdBenefitBaseModule.INSTANCE for the object and passes it to H_2.l before returning it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.permission.BuzzPermission;
import com.moloco.sdk.internal.publisher.H_2;

import factory.DaggerFactory;
import feed.PermissionFactoryHolder;

public final class BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory implements DaggerFactory {
  @Override
  public BuzzPermission get() {
    return provideBuzzPermission();
  }

  public static BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory create() {
    // create never constructs a factory; it returns the shared PermissionFactoryHolder.INSTANCE.
    return PermissionFactoryHolder.INSTANCE;
  }

  public static BuzzPermission provideBuzzPermission() {
    BuzzPermission instance = BuzzAdBenefitBaseModule.INSTANCE.provideBuzzPermission();
    H_2.l(instance);
    return instance;
  }
}
