/*
 * Creates ExchangeDayDialogViewModel, which needs no dependencies. get builds a new view model on
 * every call, while create always returns the one shared factory.
 */
package kr.pelnolia.moneypig.ui.exchange.dialog;

import dagger.internal.Factory;

public final class ExchangeDayDialogViewModel_Factory implements Factory {
  @Override
  public ExchangeDayDialogViewModel get() {
    return newInstance();
  }

  public static ExchangeDayDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeDayDialogViewModel newInstance() {
    return new ExchangeDayDialogViewModel();
  }

  /**
   * The JVM first initializes this holder when create first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final ExchangeDayDialogViewModel_Factory INSTANCE = new ExchangeDayDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
