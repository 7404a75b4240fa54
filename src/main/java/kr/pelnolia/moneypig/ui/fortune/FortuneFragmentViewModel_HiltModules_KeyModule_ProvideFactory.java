/*
 * Exposes KeyModule.provide() as a factory: get() boxes the boolean it returns, which is always
 * true, and create() returns one shared instance.
 */
package kr.pelnolia.moneypig.ui.fortune;

public final class FortuneFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FortuneFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FortuneFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance once, when create() first touches InstanceHolder, so the shared
     * factory exists only after its first use.
     */
    private static final FortuneFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FortuneFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
