/*
 * Returns the ad SDK's manager for a context and applies the app-wide setup only on the first call
 * in the process.
 */
package com.valnoto.dsbc.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.valnoto.dsbc.MyApplication;
import com.valnoto.dsbc.constant.ConstantToAd;
import com.valnoto.dsbc.service.AppDownloadStatusListener;
import com.valnoto.dsbcx.R;

public class TTAdManagerHolder {

  private static boolean sInit;

  public static TTAdManager getInstance(Context context, boolean isDebug) {

    TTAdManager ttAdManager =  TTAdManagerFactory.getInstance(context);

    if (!sInit) {
      synchronized (TTAdManagerHolder.class) {
        // Checked again inside the class lock so that two threads arriving together still run
        // doInit only once. Later calls just return the manager.
        if (!sInit) {
          doInit(ttAdManager,context, isDebug);
          sInit = true;
        }
      }
    }
    return ttAdManager;
  }
  private static void doInit(TTAdManager ttAdManager,Context context, boolean isDebug) {
    // The app ID comes from ConstantToAd, so its ID type must be set before the first call. Debug
    // mode can only be turned on here, never off.
    ttAdManager.setAppId(ConstantToAd.getAdAppId())
            .isUseTextureView(true)
            .setName(MyApplication.instance.getString(R.string.app_name))
            .setTitleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
            .setAllowShowNotifiFromSDK(true)
            .setAllowLandingPageShowWhenScreenLock(true)
            .setGlobalAppDownloadListener(new AppDownloadStatusListener(context))
            .setDirectDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G);
              if (isDebug)ttAdManager.openDebugMode();
  }

}
