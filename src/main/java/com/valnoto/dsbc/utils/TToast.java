/*
 * Both show calls end in the three-argument one, which checks a single static switch that starts
 * off and changes only through setDebugOpen.
 */
package com.valnoto.dsbc.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 调试吐司: shows a toast only while debug mode is open.
 */
public class TToast {

    private static boolean sDebugOpen = false;

    public static void setDebugOpen(boolean debugOpen) {
        sDebugOpen = debugOpen;
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void show(Context context, String msg, int duration) {
        if (sDebugOpen && context != null) {
            // Uses the application context, so the toast holds no activity.
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        }
    }
}
