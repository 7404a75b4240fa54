// di.DaggerFactory: the name some generated factories use for Dagger's Factory; joined to it here.
package di;

public interface DaggerFactory<T> extends dagger.internal.Factory<T> {}
