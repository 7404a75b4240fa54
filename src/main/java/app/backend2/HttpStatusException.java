/*
 * Unchecked exception that carries an HTTP status code next to the usual message or cause.
 */
package app.backend2;


public final class HttpStatusException extends RuntimeException {
    private final int statusCode;

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override // java.lang.Throwable
    public final String getLocalizedMessage() {
        StringBuilder sb = new StringBuilder("statusCode:");
        sb.append(this.statusCode);
        sb.append(", message: ");
        sb.append(getMessage());
        return sb.toString();
    }

    public HttpStatusException(int i, String str, Throwable th) {
        super(str, th);
        this.statusCode = i;
    }

    public HttpStatusException(int i, String str) {
        super(str);
        this.statusCode = i;
    }

    public HttpStatusException(int i, Exception exc) {
        super(exc);
        this.statusCode = i;
    }
}
