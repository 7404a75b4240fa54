/*
 * Fills the viewModelFactory field of a MyRewardsFragment that already exists, rather than
 * constructing the fragment. injectMembers asks the provider for a MyRewardsViewModelFactory and
 * writes it through the static injectViewModelFactory.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardsFragment_MembersInjector implements MembersInjector<MyRewardsFragment> {
  public final Provider<MyRewardsViewModelFactory> viewModelFactoryProvider;

  public MyRewardsFragment_MembersInjector(
      Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyRewardsFragment> create(
      Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    return new MyRewardsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRewardsFragment instance) {
    // This must run before the fragment reads viewModelFactory. Until then the field keeps
    // whatever value it had before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRewardsFragment instance,
      MyRewardsViewModelFactory viewModelFactory) {
    // This is a direct field write with no check, and a later call replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
