/*
 * Exposes KeyModule.provide as a Factory of Boolean. create hands back the one instance in
 * InstanceHolder, and get boxes the static provide result, which is always true.
 */
package kr.pelnolia.moneypig.ui.web.dialog;

public final class CsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CsDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CsDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
