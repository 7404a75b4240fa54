/*
 * Sets the sendMelleNor field of a UserEventTracker that has already been created. injectMembers
 * fetches a SendMelleNor from the stored provider and delegates to the static injectSendMelleNor.
 * Callers can also use injectSendMelleNor to set the field by hand.
 */
package com.zenvitec.booster.internal.feature.userevent;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.mellenor.domain.SendMelleNor;

import javax.inject.Provider;

public final class UserEventTracker_MembersInjector implements MembersInjector<UserEventTracker> {
  public final Provider<SendMelleNor> sendMelleNorProvider;

  public UserEventTracker_MembersInjector(Provider<SendMelleNor> sendMelleNorProvider) {
    this.sendMelleNorProvider = sendMelleNorProvider;
  }

  public static MembersInjector<UserEventTracker> create(
      Provider<SendMelleNor> sendMelleNorProvider) {
    return new UserEventTracker_MembersInjector(sendMelleNorProvider);
  }

  @Override
  public void injectMembers(UserEventTracker instance) {
    injectSendMelleNor(instance, sendMelleNorProvider.get());
  }

  public static void injectSendMelleNor(UserEventTracker instance, SendMelleNor sendMelleNor) {
    // This is a plain field write with no null check, and a second injection overwrites the first
    // value.
    instance.sendMelleNor = sendMelleNor;
  }
}
