/*
 * Declares a final class with no state and only a no-argument constructor.
 */
package app.data.room;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
