/*
 * The name the generated factories in this tree use for Dagger's Factory.
 */
package factory;

public interface DaggerFactory<T> extends dagger.internal.Factory<T> {
}
