/*
 * Declares a getter contract resolving a value from a receiver and a Kotlin property.
 */
package app.delegate.property;

import kotlin.reflect.KProperty;

public interface ReadOnlyPropertyDelegate {
    Object getValue(Object obj, KProperty kProperty);
}
