/*
 * Produces the key-set flag for CashDrawActivityViewModel. get boxes provide, which forwards to
 * KeyModule.provide and so always returns true. create returns the one instance kept in
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawActivityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashDrawActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashDrawActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CashDrawActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashDrawActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
