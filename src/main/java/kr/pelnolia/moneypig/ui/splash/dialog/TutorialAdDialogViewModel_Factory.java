/*
 * Supplies new TutorialAdDialogViewModel instances to Dagger; the factory keeps no state, so one
 * shared instance serves every request.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.internal.Factory;

public final class TutorialAdDialogViewModel_Factory implements Factory<TutorialAdDialogViewModel> {
  @Override
  public TutorialAdDialogViewModel get() {
    return newInstance();
  }

  public static TutorialAdDialogViewModel_Factory create() {
    // Returns the shared factory, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static TutorialAdDialogViewModel newInstance() {
    return new TutorialAdDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final TutorialAdDialogViewModel_Factory INSTANCE = new TutorialAdDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
