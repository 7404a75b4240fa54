/*
 * Holds two TransitionRule values, first and second, with no logic.
 */
package app.httpio;

public final class TransitionPair {
    public TransitionRule first;
    public TransitionRule second;
}
