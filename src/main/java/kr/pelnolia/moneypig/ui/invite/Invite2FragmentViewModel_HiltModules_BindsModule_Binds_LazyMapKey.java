/*
 * Holds the class-name key for the Invite2FragmentViewModel binds entry; the typed static field
 * keeps that class referenced.
 */
package kr.pelnolia.moneypig.ui.invite;

public final class Invite2FragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static Invite2FragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel";
}
