// injection.DaggerFactory: the name the generated factories use for Dagger's Factory; joined to it here.
package injection;

public interface DaggerFactory<T> extends dagger.internal.Factory<T> {}
