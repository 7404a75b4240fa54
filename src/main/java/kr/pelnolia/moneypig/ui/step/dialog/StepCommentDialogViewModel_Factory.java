/*
 * Supplies StepCommentDialogViewModel through the Factory interface. get delegates to
 * newInstance, which builds a new view model on every call, while create always returns the one
 * shared factory.
 */
package kr.pelnolia.moneypig.ui.step.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StepCommentDialogViewModel_Factory implements Factory<StepCommentDialogViewModel> {
  @Override
  public StepCommentDialogViewModel get() {
    return newInstance();
  }

  public static StepCommentDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepCommentDialogViewModel newInstance() {
    return new StepCommentDialogViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class builds the factory on the first call to create, not when the outer
     * class loads.
     */
    private static final StepCommentDialogViewModel_Factory INSTANCE = new StepCommentDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
