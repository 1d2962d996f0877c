// Stand-in for the LogUtils library (com.apkfuns.logutils), which is not served here.
package com.apkfuns.logutils;

import android.util.Log;

/** Writes the message's string form to android.util.Log under one tag. */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
