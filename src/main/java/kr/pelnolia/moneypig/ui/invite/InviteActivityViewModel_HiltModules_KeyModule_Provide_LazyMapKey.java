/*
 * Holds the class-name key for the InviteActivityViewModel key-set entry; the typed field keeps
 * that class referenced.
 */
package kr.pelnolia.moneypig.ui.invite;

public final class InviteActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InviteActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.invite.InviteActivityViewModel";
}
