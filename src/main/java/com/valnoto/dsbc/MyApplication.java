/*
 * Sets up the app's services once when the process starts. It sets the debug flag, picks release
 * ad IDs, starts the analytics SDK and the ad SDK, and then asks a server on a background thread
 * whether ads may be shown. The answer goes into a static flag that the splash screen reads. If
 * the server says no, the splash screen is told to skip straight to the main page. Static fields
 * give other classes the application instance and the ad manager.
 */
package com.valnoto.dsbc;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.valnoto.dsbc.activity.SplashActivity;
import com.valnoto.dsbc.config.TTAdManagerHolder;
import com.valnoto.dsbc.constant.ConstantToAd;
import com.valnoto.dsbc.log.LogUtil;
import com.valnoto.dsbc.utils.TToast;
import com.valnoto.dsbc.utils.Utils;
import com.gamemeng.sdk.AppInfo;
import com.gamemeng.sdk.GGSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.jetbrains.annotations.NotNull;

/**
 * 在Application中初始化Sdk,否则会没有数据Crash
 */
public class MyApplication extends MultiDexApplication {

    /**
     * Set only in onCreate through TTAdManagerHolder. SplashActivity uses it to create its ad
     * loader, so it is null until onCreate has run.
     */
    public static TTAdManager ttAdManager;
    /**
     * Assigned first in onCreate, before any setup step, because TTAdManagerHolder reads the app
     * name through it.
     */
    @NotNull
    public static MyApplication instance;
    /**
     * 是否是调试模式
     */
    private static boolean isDebug;
    /**
     *  是否展示广告,由服务器下发,必须强联网为true
     */
    private static boolean isShowAd=false;

    //是否显示广告
    public static boolean isIsShowAd() {
        // Starts false and is written only by the thread in configShowAd, so any caller before
        // that thread finishes sees false.
        return isShowAd;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);
        // Order matters here. The debug flag comes first because configTTAdManager passes it to
        // the ad SDK, and the ID type comes next because ad setup reads the app ID. configShowAd
        // runs last so that its thread can only write the splash flag after configTopNewAD has
        // reset it.
        configDebugModel(false);
        configAdIdType(false);
        configUmeng();
        configTopNewAD();
        configShowAd();
    }

    private void configShowAd() {
            // The server call blocks, so it runs off the main thread, and nothing waits for it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    isShowAd = getShowAdToService();
                    // Makes the splash screen skip the ad and open the main page on its next
                    // check.
                    if(!isShowAd){
                        SplashActivity.setmForceGoMain(true);
                    }
                }
            }).start();
    }

    /**
     * Describes the device and the app to the server and returns its yes or no answer. The call
     * blocks whichever thread makes it.
     */
    private boolean getShowAdToService() {
        AppInfo info = new AppInfo();
            info.setImei(Utils.getIMEI(this));
            info.setChannel(ConstantToAd.AD_CUSTOM_APK_CHANNEL);
            info.setApkName(instance.getApplicationInfo().packageName);
            info.setPhoneType(Utils.getDeviceBrand());
            info.setOsVersion(Utils.getSystemVersion());
            info.setVersionCode(Utils.getVersionCode());
            return GGSdk.adShow(info);
    }

    /**
     * 请务必在Application中完成UM的初始化
     */
    private void configUmeng() {
        umengCommonCofig();
        UMUAppConfigs();
    }

    /**
     * 友盟通用初始化
     */
    private void umengCommonCofig() {
        /*
         * 设置日志加密
         * 参数：boolean 默认为false（不加密）
         */
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Turns on encryption of the analytics log, which is off by default.
        UMConfigure.setEncryptEnabled(true);
    }

    /**
     * 手机型游戏设置 EScenarioType.E_UM_GAME
     */
    private void UMUAppConfigs() {
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
    }

    /**
     * 编写上架初始化头条广告
     */
    private void configTopNewAD() {
        configTTAdManager();
        // Clears the force-to-main flag at startup so the splash screen tries to load an ad. The
        // server-check thread, started after this, can still set it to true.
        configSplashShowForeGoMain(false);
    }

    /**
     * 设置广告Sdk  建议在Application中的OnCreated()后就要进行注册和初始化操作
     */
    private void configTTAdManager() {
        //初始化TTAdSdk
        ttAdManager = TTAdManagerHolder.getInstance(this, isDebug);
    }

    /**
     * 配置是否是调试模式
     */
    private void configDebugModel(boolean debug) {
        //设置Log UMLog日志
        isDebug = debug;
        // The one debug flag controls app logging, debug toasts and analytics logging together.
        LogUtil.Companion.setDebugOpen(isDebug);
        TToast.setDebugOpen(isDebug);
        UMConfigure.setLogEnabled(isDebug);
    }

    /**
     * 设置广告ID类型
     */
    private void configAdIdType(boolean test) {
        if (test) {
            ConstantToAd.setConstantType(ConstantToAd.AdIdType.Test);
        } else {
            // A false argument selects release IDs, which are also ConstantToAd's default.
            ConstantToAd.setConstantType(ConstantToAd.AdIdType.Relelse);
        }
    }

    /**
     * 是否由开屏页强行回到主页面
     */
    private void configSplashShowForeGoMain(boolean toMain) {
        // Writes a static flag on SplashActivity, so it works before that activity exists.
        SplashActivity.setmForceGoMain(toMain);
    }

    /**
     * 配置Banner广告大小
     */
    private void configAdBannerSize(int width, int height) {
        ShowAdActivity.setBannerWidthToDp(width);
        ShowAdActivity.setBannerHeightToDp(height);
    }


    //获取Debug模式
    public static boolean isIsDebug() {
        // Always false after onCreate, because onCreate passes false to configDebugModel.
        return isDebug;
    }
}
