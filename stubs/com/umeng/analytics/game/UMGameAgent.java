/*
 * Stand-in for the analytics SDK (not served by any registry): only the members this app calls.
 * Nothing leaves the device; with logging on, each call is written to the log.
 */
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class UMGameAgent {

    public static void init(Context context) {
        UMConfigure.log("game init " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        UMConfigure.log("session resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        UMConfigure.log("session pause " + context.getClass().getSimpleName());
    }
}
