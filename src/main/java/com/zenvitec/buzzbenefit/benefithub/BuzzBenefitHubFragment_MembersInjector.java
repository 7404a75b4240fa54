/*
 * Fills the two use-case fields of a BuzzBenefitHubFragment that already exists. The two providers
 * are kept from construction. injectMembers pulls one value from each and passes it to a static
 * setter that writes the field directly, so the setters can also be called on their own with a
 * ready value.
 */
package com.zenvitec.buzzbenefit.benefithub;

import dagger.MembersInjector;

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;

import javax.inject.Provider;

public final class BuzzBenefitHubFragment_MembersInjector implements MembersInjector {
  private final Provider<OptInPopUseCase> optInPopUseCaseProvider;

  private final Provider<PrivacyPolicyMigrationUseCase> privacyPolicyMigrationUseCaseProvider;

  public BuzzBenefitHubFragment_MembersInjector(
      Provider<OptInPopUseCase> optInPopUseCaseProvider,
      Provider<PrivacyPolicyMigrationUseCase> privacyPolicyMigrationUseCaseProvider) {
    this.optInPopUseCaseProvider = optInPopUseCaseProvider;
    this.privacyPolicyMigrationUseCaseProvider = privacyPolicyMigrationUseCaseProvider;
  }

  public static MembersInjector create(
      Provider<OptInPopUseCase> optInPopUseCaseProvider,
      Provider<PrivacyPolicyMigrationUseCase> privacyPolicyMigrationUseCaseProvider) {
    return new BuzzBenefitHubFragment_MembersInjector(optInPopUseCaseProvider, privacyPolicyMigrationUseCaseProvider);
  }

  public static void injectOptInPopUseCase(BuzzBenefitHubFragment instance,
      OptInPopUseCase optInPopUseCase) {
    // This is a plain field write, so a null argument is stored as it is.
    instance.optInPopUseCase = optInPopUseCase;
  }

  public static void injectPrivacyPolicyMigrationUseCase(BuzzBenefitHubFragment instance,
      PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase) {
    instance.privacyPolicyMigrationUseCase = privacyPolicyMigrationUseCase;
  }

  public void injectMembers(Object instance) {
    // This is the untyped entry point. An object that is not a BuzzBenefitHubFragment fails here
    // with ClassCastException before any field is touched.
    injectMembers((BuzzBenefitHubFragment) instance);
  }

  public void injectMembers(BuzzBenefitHubFragment instance) {
    // The fields are filled in this order, opt-in first. If the second provider throws, the opt-in
    // field is already set and the migration field is left unchanged.
    injectOptInPopUseCase(instance, optInPopUseCaseProvider.get());
    injectPrivacyPolicyMigrationUseCase(instance, privacyPolicyMigrationUseCaseProvider.get());
  }
}
