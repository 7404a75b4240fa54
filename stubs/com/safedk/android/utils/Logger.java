// Stand-in for SafeDK's instrumentation logger: writes the message to Android's debug log.
package com.safedk.android.utils;

public final class Logger {
  private Logger() {}

  public static void d(String message) {
    android.util.Log.d("SafeDK", message);
  }
}
