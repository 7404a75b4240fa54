/*
 * Supplies new TestLoginDialogViewModel instances to Dagger; the factory keeps no state, so one
 * shared instance serves every request.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.internal.Factory;

public final class TestLoginDialogViewModel_Factory implements Factory<TestLoginDialogViewModel> {
  @Override
  public TestLoginDialogViewModel get() {
    return newInstance();
  }

  public static TestLoginDialogViewModel_Factory create() {
    // Returns the shared factory, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static TestLoginDialogViewModel newInstance() {
    return new TestLoginDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final TestLoginDialogViewModel_Factory INSTANCE = new TestLoginDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
