/*
 * Provides a single shared RequestHandler instance that adds no members of its own.
 */
package app.httpio;

import app.engine.RequestHandler;

public final class DefaultTransport implements RequestHandler {
    public static final DefaultTransport INSTANCE = new DefaultTransport();
}
