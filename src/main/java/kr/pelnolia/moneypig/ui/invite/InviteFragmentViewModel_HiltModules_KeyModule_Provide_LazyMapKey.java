/*
 * Holds the class-name key for the InviteFragmentViewModel key-set entry; the typed field keeps
 * that class referenced.
 */
package kr.pelnolia.moneypig.ui.invite;

public final class InviteFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InviteFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.invite.InviteFragmentViewModel";
}
