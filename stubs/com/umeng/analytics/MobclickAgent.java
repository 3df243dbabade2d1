/*
 * Stand-in for the analytics SDK (not served by any registry): only the members this app calls.
 * Nothing leaves the device; with logging on, each call is written to the log.
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_GAME
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        UMConfigure.log("scenario " + type);
    }
}
