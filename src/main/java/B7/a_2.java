/*
 * The name the generated members injectors in this tree use for Dagger's MembersInjector.
 */
package B7;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
