// Stand-in for AppLovin MAX (not served): a load or display error.
package com.applovin.mediation;

public class MaxError {
    /** MAX's code for a load attempted before the SDK was initialized. */
    public static final int SDK_NOT_INITIALIZED = -5201;
    public static final int NO_FILL = 204;
    private final int code;
    private final String message;

    public MaxError(int code, String message) { this.code = code; this.message = message; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
    @Override public String toString() { return "MaxError(" + code + ", " + message + ")"; }
}
