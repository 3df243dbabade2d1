/*
 * Stand-in for the ad-switch client (not served by any registry): only the members this app calls.
 */
package com.gamemeng.sdk;

import android.text.TextUtils;

/**
 * Answers on this device instead of asking the ad-switch server: ads show for an app that names
 * its channel and package, and never while the system property ggsdk.adShow is "false".
 */
public class GGSdk {

    public static boolean adShow(AppInfo info) {
        if ("false".equals(System.getProperty("ggsdk.adShow"))) {
            return false;
        }
        return !TextUtils.isEmpty(info.getChannel()) && !TextUtils.isEmpty(info.getApkName());
    }
}
