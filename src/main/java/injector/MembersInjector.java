/*
 * The name the generated members injectors in this tree use for Dagger's MembersInjector.
 */
package injector;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
