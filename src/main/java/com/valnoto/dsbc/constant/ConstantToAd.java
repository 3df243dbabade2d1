/*
 * Holds the ad platform's app and slot IDs in a release set and a test set. A static type switch,
 * release by default, chooses which set the getters return. The getters check the switch on every
 * call, so setConstantType changes later lookups but not IDs already handed out. The two
 * interstitial getters ignore the switch and always return release IDs. The lists are filled once
 * in the static block, and callers get those same list objects back.
 */
package com.valnoto.dsbc.constant;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 常用的广告ID
 */
public class ConstantToAd {

    /**
     * MyApplication sends this as the channel in its server check on whether to show ads.
     */
    public static final String AD_CUSTOM_APK_CHANNEL = "cq10000132";  //渠道号
    /**
     * Only Relelse selects release IDs. Every getter treats any other value as test.
     */
    private static AdIdType constantType = AdIdType.Relelse;  //id类型, 此处默认设置为发布版
    private static final String AD_APP_ID = "YOUR_AD_APP_ID";  //穿山甲平台的应用标识(Key)
    @NotNull
    private static final String TEST_AD_APP_ID = "";  //广告测试标识(Key)

    private static final String TEST_AD_APP_KEY = "";  //广告测试标识(Key)

    private static final String AD_ID_TO_BANNER = "907984843";  //Banner广告(Value)

    @NotNull
    private static final String TEST_AD_ID_TO_BANNER = "";  //广告测试Banner广告(Value)

    private static final String AD_ID_TO_SPLASH = "807984940";  //开屏广告(Value)

    private static final String TEST_AD_ID_TO_SPLASH = "2";  //测试开屏广告(Value)

    private static final String AD_ID_OF_INSERT_SCREEN_TO_PAUSE = "907984607";  //暂停时展示的插屏广告(Value)

    private static final String AD_ID_OF_INSERT_SCREEN_TO_ACCOUNT = "907984971";  //Account场景展示的插屏广告(Value)

    @NotNull
    private static final String TEST_AD_ID_OF_INSERT_SCREEN_TO_LOGIN = "";  //登陆界面展示的广告(Value)

    private static final String TEST_AD_ID_OF_INSERT_SCREEN_TO_BOX = "";  //宝箱界面展示的广告(Value)

    private static final String TEST_AD_ID_OF_SIMULATE = "";  //模拟点击广告(Value)

    private static final ArrayList<String> INTERACTION_LIST = new ArrayList<>();  //有效点击广告列表

    @NotNull
    private static final ArrayList<String> TEST_INTERACTION_LIST = new ArrayList<>();  //测试用的有效点击广告列表

    private static final ArrayList<String> SIMULATE_LIST = new ArrayList<>();  //广告的模拟点击

    private static final ArrayList<String> TEST_SIMULATE_LIST;  //测试用的广告的模拟点击

    static {
        // The release interaction list holds the account and then the pause interstitial IDs,
        // followed by whatever SIMULATE_LIST holds when this block runs.
        INTERACTION_LIST.add(AD_ID_OF_INSERT_SCREEN_TO_ACCOUNT);
        INTERACTION_LIST.add(AD_ID_OF_INSERT_SCREEN_TO_PAUSE);
        INTERACTION_LIST.addAll(SIMULATE_LIST);
        // The field is final with no initializer, so this block must assign it exactly once.
        TEST_SIMULATE_LIST = new ArrayList<>();

        TEST_INTERACTION_LIST.add(TEST_AD_ID_OF_INSERT_SCREEN_TO_LOGIN);
        TEST_INTERACTION_LIST.add(TEST_AD_ID_OF_INSERT_SCREEN_TO_BOX);
        TEST_SIMULATE_LIST.addAll(TEST_SIMULATE_LIST);
    }

    /**
     * 获取广告应用ID
     */
    @NotNull
    public static String getAdAppId() {
        // With the default Relelse this returns the release app ID, and after
        // setConstantType(Test) it returns the test one.
        return constantType == AdIdType.Relelse ? AD_APP_ID : TEST_AD_APP_ID;
    }

    /**
     * 获取开屏广告ID
     */
    @NotNull
    public static String getAdIdToSplash() {
        return constantType == AdIdType.Relelse ? AD_ID_TO_SPLASH : TEST_AD_ID_TO_SPLASH;
    }

    /**
     * 获取Banner广告ID
     */
    @NotNull
    public static String getAdIdToBanner() {
        return constantType == AdIdType.Relelse ? AD_ID_TO_BANNER : TEST_AD_ID_TO_BANNER;
    }

    /**
     * 获取有效点击广告列表
     */
    @NotNull
    public static ArrayList<String> getInteractionList() {
        // Returns the list itself rather than a copy, so a caller's edits change what every later
        // call sees.
        return constantType == AdIdType.Relelse ? INTERACTION_LIST : TEST_INTERACTION_LIST;
    }

    /**
     * 获取模拟点击广告列表
     */
    public static ArrayList<String> getSimulateList() {
        return constantType == AdIdType.Relelse ? SIMULATE_LIST : TEST_SIMULATE_LIST;
    }

    /**
     * 获取Account场景展示的插屏广告
     */
    public static String getAdIdOfInsertScreenToAccount() {
        return AD_ID_OF_INSERT_SCREEN_TO_ACCOUNT;
    }

    /**
     * 获取暂停时展示的插屏广告
     */
    public static String getAdIdOfInsertScreenToPause() {
        return AD_ID_OF_INSERT_SCREEN_TO_PAUSE;
    }

    //设置广告ID的类型
    public static void setConstantType(AdIdType constantType) {
        ConstantToAd.constantType = constantType;
    }

    //获取广告ID的类型
    public static AdIdType getConstantType() {
        return constantType;
    }

    //广告ID的类型
    public enum AdIdType {
        /**
         * Only two values exist, and every getter checks only for Relelse.
         */
        Test, Relelse;
    }

}
