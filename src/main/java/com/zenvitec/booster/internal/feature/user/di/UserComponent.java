/*
 * The component of one signed-in user, made by BuzzBooster.setUser: it holds the user's id and
 * injects the screens that show the user's campaigns, points and rewards.
 */
package com.zenvitec.booster.internal.feature.user.di;

import dagger.BindsInstance;
import dagger.Subcomponent;

@UserScope
@Subcomponent
public interface UserComponent {
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    Builder userId(@UserId String userId);

    UserComponent build();
  }
}
