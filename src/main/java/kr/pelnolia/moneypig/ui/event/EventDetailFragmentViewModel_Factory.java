/*
 * Builds EventDetailFragmentViewModel, which takes no dependencies. create() returns one shared
 * factory from InstanceHolder, and get() makes a new view model each call.
 */
package kr.pelnolia.moneypig.ui.event;

public final class EventDetailFragmentViewModel_Factory implements dagger.internal.Factory {
  @Override
  public EventDetailFragmentViewModel get() {
    return newInstance();
  }

  public static EventDetailFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventDetailFragmentViewModel newInstance() {
    return new EventDetailFragmentViewModel();
  }

  /**
   * The holder's INSTANCE is built once, on first access, under the JVM's thread-safe class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final EventDetailFragmentViewModel_Factory INSTANCE = new EventDetailFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
