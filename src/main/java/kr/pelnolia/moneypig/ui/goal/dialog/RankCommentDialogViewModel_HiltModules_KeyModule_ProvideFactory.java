/*
 * Wraps KeyModule.provide() in a Dagger Factory so the key-set entry can be requested as a
 * binding. get() and provide() both forward to the module, so every call yields true. create()
 * returns one shared instance held by InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import dagger.internal.Factory;

public final class RankCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RankCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankCommentDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RankCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
