/*
 * Sets the view model factory field of a PointRedemptionHistoryFragment from a provider. create
 * stores the provider, and it is read once per injectMembers call. The static
 * injectViewModelFactory does the plain assignment, so the fragment field must be reachable from
 * this package.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointRedemptionHistoryFragment_MembersInjector implements MembersInjector {
  public final Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider;

  public PointRedemptionHistoryFragment_MembersInjector(
      Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(
      Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
    return new PointRedemptionHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Untyped entry point of the injector interface; delegates to the typed overload.
  public void injectMembers(Object instance) {
    injectMembers((PointRedemptionHistoryFragment) instance);
  }

  public void injectMembers(PointRedemptionHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PointRedemptionHistoryFragment instance,
      PointRedemptionHistoryViewModelFactory viewModelFactory) {
    // A null argument is stored as is, because no check happens here.
    instance.viewModelFactory = viewModelFactory;
  }
}
