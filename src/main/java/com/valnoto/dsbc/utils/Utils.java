/*
 * Each helper reads one device or app fact from the platform. The two reads that can be refused or
 * can fail, the IMEI and the versionCode, give an empty string or 0 instead of throwing.
 */
package com.valnoto.dsbc.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.valnoto.dsbc.MyApplication;

/**
 * 设备信息, sent with the ad-switch question.
 */
public class Utils {

    /**
     * The device's IMEI, or "" when READ_PHONE_STATE is not granted or the system keeps it from
     * the app.
     */
    public static String getIMEI(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            // A null id, as on a device with no phone radio, also becomes an empty string.
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The app's versionCode from its manifest, or 0 when the package can't be read.
     */
    public static int getVersionCode() {
        try {
            // Reads MyApplication.instance, so it must run only after that field has been set; a
            // null there is not caught.
            return MyApplication.instance.getPackageManager()
                    .getPackageInfo(MyApplication.instance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
