/*
 * Supplies KeyModule's boolean through a single shared factory instance. `get()` boxes the result
 * of `provide()`, which delegates straight to `KeyModule.provide()`, so every call yields true.
 */
package kr.pelnolia.moneypig.ui.history;

import dagger.internal.Factory;

public final class HistoryActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the class-initialization guarantee creates
    // INSTANCE once, lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HistoryActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
