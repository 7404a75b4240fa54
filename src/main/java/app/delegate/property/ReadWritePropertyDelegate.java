/*
 * Extends the read-only contract with a setter taking receiver, property and new value.
 */
package app.delegate.property;

import kotlin.reflect.KProperty;

public interface ReadWritePropertyDelegate extends ReadOnlyPropertyDelegate {
    void setValue(Object obj, KProperty kProperty, Object value);
}
