/*
 * Fills the privacyPolicyManager and remoteConfigService fields of an existing
 * BuzzBenefitInternal, which its constructor leaves null. injectMembers takes one value from each
 * provider, the privacy manager first, and passes each to a static setter that writes the field
 * directly. BuzzBenefitInternal.getPrivacyPolicyManager returns whatever this injector stored.
 */
package com.zenvitec.buzzad.benefit;

import dagger.MembersInjector;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;

import javax.inject.Provider;

public final class BuzzBenefitInternal_MembersInjector implements MembersInjector<BuzzBenefitInternal> {
  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider;

  public BuzzBenefitInternal_MembersInjector(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider) {
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static MembersInjector<BuzzBenefitInternal> create(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider) {
    return new BuzzBenefitInternal_MembersInjector(privacyPolicyManagerProvider, remoteConfigServiceProvider);
  }

  @Override
  public void injectMembers(BuzzBenefitInternal instance) {
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
  }

  public static void injectPrivacyPolicyManager(BuzzBenefitInternal instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  /**
   * Sets remoteConfigService.
   */
  public static void injectRemoteConfigService(BuzzBenefitInternal instance,
      BuzzAdBenefitRemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }
}
