/*
 * Supplies StepFragmentViewModel through the Factory interface. get delegates to
 * newInstance, which builds a new view model on every call, while create always returns the one
 * shared factory.
 */
package kr.pelnolia.moneypig.ui.step;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StepFragmentViewModel_Factory implements Factory<StepFragmentViewModel> {
  @Override
  public StepFragmentViewModel get() {
    return newInstance();
  }

  public static StepFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepFragmentViewModel newInstance() {
    return new StepFragmentViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class builds the factory on the first call to create, not when the outer
     * class loads.
     */
    private static final StepFragmentViewModel_Factory INSTANCE = new StepFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
