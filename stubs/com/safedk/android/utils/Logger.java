// Stand-in for SafeDK's instrumentation logger (not served): the calls it left in the code write to logcat.
package com.safedk.android.utils;

public final class Logger {
    private Logger() {}

    public static void d(String message) {
        android.util.Log.d("SafeDK", message);
    }
}
