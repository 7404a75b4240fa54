/*
 * Exposes KeyModule.provide as a Factory of Boolean. create hands back the one instance in
 * InstanceHolder, and get boxes the static provide result, which is always true.
 */
package kr.pelnolia.moneypig.dialog;

public final class HuvleDialogViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HuvleDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HuvleDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HuvleDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuvleDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
