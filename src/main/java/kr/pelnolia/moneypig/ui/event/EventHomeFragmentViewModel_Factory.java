/*
 * Builds EventHomeFragmentViewModel, which takes no dependencies. create() returns one shared
 * factory from InstanceHolder, and get() makes a new view model each call.
 */
package kr.pelnolia.moneypig.ui.event;

public final class EventHomeFragmentViewModel_Factory implements dagger.internal.Factory {
  @Override
  public EventHomeFragmentViewModel get() {
    return newInstance();
  }

  public static EventHomeFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventHomeFragmentViewModel newInstance() {
    return new EventHomeFragmentViewModel();
  }

  /**
   * The holder's INSTANCE is built once, on first access, under the JVM's thread-safe class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final EventHomeFragmentViewModel_Factory INSTANCE = new EventHomeFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
