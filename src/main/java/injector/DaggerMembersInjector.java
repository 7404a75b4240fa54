/*
 * The name the generated members injectors in this tree use for Dagger's MembersInjector.
 */
package injector;

public interface DaggerMembersInjector<T> extends dagger.MembersInjector<T> {
}
