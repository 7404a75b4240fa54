/*
 * Gives a BuzzInterstitial its BuzzAdNavigator. injectMembers asks the stored provider for a
 * navigator and passes it through the instance's setter rather than writing a field.
 */
package com.zenvitec.buzzbenefit.interstitial;

import dagger.MembersInjector;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import javax.inject.Provider;

public final class BuzzInterstitial_MembersInjector implements MembersInjector {
  private final Provider<BuzzAdNavigator> navigatorProvider;

  public BuzzInterstitial_MembersInjector(Provider<BuzzAdNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector create(
      Provider<BuzzAdNavigator> navigatorProvider) {
    return new BuzzInterstitial_MembersInjector(navigatorProvider);
  }

  public static void injectSetBuzzAdNavigatorInternal$buzzad_benefit_base_release(
      BuzzInterstitial instance, BuzzAdNavigator buzzAdNavigatorInternal) {
    // Because this goes through the setter, whatever the setter does on receipt also runs here.
    instance.setBuzzAdNavigatorInternal$buzzad_benefit_base_release(buzzAdNavigatorInternal);
  }

  public void injectMembers(Object instance) {
    // The cast comes first, so any other type throws ClassCastException and nothing is set.
    injectMembers((BuzzInterstitial) instance);
  }

  public void injectMembers(BuzzInterstitial instance) {
    injectSetBuzzAdNavigatorInternal$buzzad_benefit_base_release(instance, navigatorProvider.get());
  }
}
