// Stand-in for the BuzzBanner ad library (not served): why an ad request failed.
package com.zenvitec.buzzbanner;

public final class AdError {
    private final String message;

    public AdError(String message) { this.message = message; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "AdError(" + message + ")"; }
}
