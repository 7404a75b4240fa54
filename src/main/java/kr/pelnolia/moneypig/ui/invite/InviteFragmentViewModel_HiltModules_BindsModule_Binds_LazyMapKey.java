/*
 * Holds the class-name key for the InviteFragmentViewModel binds entry; the typed field keeps that
 * class referenced.
 */
package kr.pelnolia.moneypig.ui.invite;

public final class InviteFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InviteFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel";
}
