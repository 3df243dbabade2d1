/*
 * Stand-in for the analytics SDK (not served by any registry): only the members this app calls.
 * Nothing leaves the device; with logging on, each call is written to the log.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean sLogEnabled;

    /**
     * This stub ignores pushSecret, which the real SDK uses for push.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        log("init " + context.getPackageName() + " deviceType=" + deviceType);
    }

    public static void setEncryptEnabled(boolean enabled) {
        log("encrypt " + enabled);
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void log(String msg) {
        if (sLogEnabled) {
            Log.i("UMLog", msg);
        }
    }
}
