// C7.b_2: the name the generated factories use for Dagger's Factory; joined to it here.
package C7;

public interface b_2<T> extends dagger.internal.Factory<T> {}
