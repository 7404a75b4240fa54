/*
 * Exposes KeyModule.provide as a Factory of Boolean. get boxes the result of the static
 * provide, which passes straight through to StepCommentDialogViewModel_HiltModules.KeyModule.
 * create always returns one shared factory.
 */
package kr.pelnolia.moneypig.ui.step.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StepCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StepCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StepCommentDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Because the instance lives in a nested holder class, it is built the first time create runs,
     * and every later call gets the same object.
     */
    private static final StepCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
