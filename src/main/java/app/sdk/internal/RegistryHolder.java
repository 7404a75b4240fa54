/*
 * Holds one static, initially empty HashMap shared by every user of the class.
 */
package app.sdk.internal;

import java.util.HashMap;

public abstract class RegistryHolder {
    public static final HashMap registry = new HashMap<>(0);
}
