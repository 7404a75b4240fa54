/*
 * Supplies KeyModule's boolean through one shared factory instance. `get()` boxes `provide()`,
 * which delegates to `KeyModule.provide()`, so the result is always true.
 */
package kr.pelnolia.moneypig.ui.history;

import dagger.internal.Factory;

public final class HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder first loads, so the JVM's class initialization makes
    // it a lazy, single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
