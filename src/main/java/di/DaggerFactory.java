/*
 * The name the generated factories in this tree use for Dagger's Factory.
 */
package di;

public interface DaggerFactory<T> extends dagger.internal.Factory<T> {
}
