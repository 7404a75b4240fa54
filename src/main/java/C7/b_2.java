/*
 * The name the generated factories in this tree use for Dagger's Factory.
 */
package C7;

public interface b_2<T> extends dagger.internal.Factory<T> {
}
