// The per-app component interface the data binding compiler writes; the app declares no instance
// binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {}
