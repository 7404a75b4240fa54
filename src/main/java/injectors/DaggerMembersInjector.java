/*
 * The name the generated members injectors in this tree use for Dagger's MembersInjector.
 */
package injectors;

public interface DaggerMembersInjector<T> extends dagger.MembersInjector<T> {
}
