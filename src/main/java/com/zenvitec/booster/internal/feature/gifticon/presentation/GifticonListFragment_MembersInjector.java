/*
 * Gives an existing GifticonListFragment its GifticonViewModelFactory, taken from a Provider each
 * time injectMembers runs; the static injectViewModelFactory does the field write and can be
 * called on its own.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import javax.inject.Provider;

public final class GifticonListFragment_MembersInjector implements dagger.MembersInjector {
  public final Provider viewModelFactoryProvider;

  public GifticonListFragment_MembersInjector(Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Because of this cast, a wrong instance type fails with ClassCastException.
    injectMembers((GifticonListFragment) instance);
  }

  public void injectMembers(GifticonListFragment instance) {
    injectViewModelFactory(instance, (GifticonViewModelFactory) viewModelFactoryProvider.get());
  }

  public static dagger.MembersInjector create(Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    return new GifticonListFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(GifticonListFragment instance,
      GifticonViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
