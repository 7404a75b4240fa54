/*
 * Yields the key-set entry for CashDrawCheckFragmentViewModel. get boxes provide, which delegates
 * to KeyModule.provide and therefore is always true. create returns the single shared instance
 * from InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawCheckFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashDrawCheckFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashDrawCheckFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CashDrawCheckFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashDrawCheckFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
