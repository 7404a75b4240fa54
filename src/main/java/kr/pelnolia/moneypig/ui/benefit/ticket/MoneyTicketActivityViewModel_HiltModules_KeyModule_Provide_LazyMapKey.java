package kr.pelnolia.moneypig.ui.benefit.ticket;

public final class MoneyTicketActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoneyTicketActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel";
}
