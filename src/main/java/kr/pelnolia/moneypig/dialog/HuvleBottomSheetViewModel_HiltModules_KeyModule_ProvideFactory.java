/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance from
 * InstanceHolder, and get boxes the primitive from the static provide, so it always yields true.
 */
package kr.pelnolia.moneypig.dialog;

public final class HuvleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HuvleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HuvleBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HuvleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuvleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
