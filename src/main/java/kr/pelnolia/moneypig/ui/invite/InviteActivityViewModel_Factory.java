/*
 * Factory for InviteActivityViewModel. The view model takes no dependencies, so every get()
 * constructs a new instance.
 */
package kr.pelnolia.moneypig.ui.invite;

import dagger.internal.Factory;

public final class InviteActivityViewModel_Factory implements Factory<InviteActivityViewModel> {
  @Override
  public InviteActivityViewModel get() {
    return newInstance();
  }

  public static InviteActivityViewModel_Factory create() {
    // The factory has no state, so one instance is shared and created lazily through the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static InviteActivityViewModel newInstance() {
    return new InviteActivityViewModel();
  }

  public static final class InstanceHolder {
    private static final InviteActivityViewModel_Factory INSTANCE = new InviteActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
