/*
 * Holds the class-name key for the Invite2FragmentViewModel key-set entry; the typed static field
 * keeps that class referenced.
 */
package kr.pelnolia.moneypig.ui.invite;

public final class Invite2FragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Invite2FragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel";
}
