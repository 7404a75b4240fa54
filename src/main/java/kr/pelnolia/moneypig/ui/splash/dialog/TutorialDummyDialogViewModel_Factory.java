/*
 * Supplies new TutorialDummyDialogViewModel instances to Dagger; the factory keeps no state, so
 * one shared instance serves every request, and each get() call builds a fresh view model.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.internal.Factory;

public final class TutorialDummyDialogViewModel_Factory implements Factory<TutorialDummyDialogViewModel> {
  @Override
  public TutorialDummyDialogViewModel get() {
    return newInstance();
  }

  public static TutorialDummyDialogViewModel_Factory create() {
    // Returns the shared factory, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static TutorialDummyDialogViewModel newInstance() {
    return new TutorialDummyDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final TutorialDummyDialogViewModel_Factory INSTANCE = new TutorialDummyDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
