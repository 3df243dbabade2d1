package com.valnoto.dsbc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.MainThread;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valnoto.dsbc.MyApplication;
import com.valnoto.dsbc.UnityPlayerActivity;
import com.valnoto.dsbc.constant.ConstantToAd;
import com.valnoto.dsbc.log.LogUtil;
import com.valnoto.dsbc.manager.AppActivityManager;
import com.valnoto.dsbc.utils.TToast;
import com.valnoto.dsbc.utils.WeakHandler;
import com.valnoto.dsbcx.R;

/**
 * 开屏广告界面
 */
public class SplashActivity extends Activity implements WeakHandler.IHandler {

    private static final String TAG = "SplashActivity";
    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    /**
     * Static, so it carries over to every later SplashActivity instance in the process. Set by
     * MyApplication and by onStop.
     */
    private static boolean mForceGoMain = false;
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 2000;
    //mHasLoaded变量，防止开屏广告超时后仍旧回调执行代码
    private boolean mHasLoaded;
    private static final int MSG_GO_MAIN = 1;
    private final WeakHandler mHandler = new WeakHandler(this);

    public static void setmForceGoMain(boolean mForceGoMain) {
        SplashActivity.mForceGoMain = mForceGoMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().add(this);
        setContentView(R.layout.activity_splash);
        //init param
        mSplashContainer = findViewById(R.id.splash_container);
        mTTAdNative = MyApplication.ttAdManager.createAdNative(this);
        // Fallback timer: if no SDK callback has set mHasLoaded within 2000 ms, handleMsg opens
        // the main page. It is posted before the load so it also covers a load that never calls
        // back. The same 2000 ms is passed to the SDK as its load timeout; whichever of the two
        // comes second does nothing.
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        //配置开屏广告
        loadSplashAd();
    }

    @Override
    protected void onResume() {
        if (mForceGoMain) {
            // Drop the pending timeout so handleMsg can't open the main page a second time.
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once the splash screen has been left, coming back to it skips the ad and goes straight
        // to the main page.
        mForceGoMain = true;
    }

    /**
     * 设置开屏广告跳转页面
     */
    private void loadSplashAd() {
        //强制回到首页展示
        if (mForceGoMain) {
            // Return so that no ad request is made. The fallback timer is dropped and the splash
            // finishes, so neither it nor onResume opens the main page a second time.
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
            finish();
            return;
        }
        //加载开屏广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConstantToAd.getAdIdToSplash()) //获取开屏广告ID
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求开屏广告信息
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                LogUtil.Companion.d(TAG,message);
                // Marks the load as finished so the fallback timer does nothing when it fires.
                mHasLoaded = true;
                showToast(message);
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                // The fallback timer, set to the same time, may have opened the main page already.
                if (mHasLoaded) {
                    return;
                }
                mHasLoaded = true;
                showToast("开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                LogUtil.Companion.d(TAG,"开屏广告请求成功");
                //当服务器下发的展示状态为false, 不展示广告
                if(!MyApplication.isIsShowAd()){
                    // Disarms the fallback timer, as the other callbacks do.
                    mHasLoaded = true;
                    goToMainActivity();
                }else {
                    mHasLoaded = true;
                    // From here the ad decides when to leave, through skip or countdown end, so
                    // the fallback timer is cancelled.
                    mHandler.removeCallbacksAndMessages(null);
                    if (ad != null) {
                        //获取SplashView
                        View view = ad.getSplashView();
                        // Clear any earlier view so the container holds only this splash view.
                        mSplashContainer.removeAllViews();
                        //把SplashView 添加到ViewGroup中
                        mSplashContainer.addView(view);
                        //设置SplashView的交互监听器
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                LogUtil.Companion.d(TAG,"onAdClicked");
                                showToast("开屏广告点击");
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                LogUtil.Companion.d(TAG,"onAdShow");
                                showToast("开屏广告展示");
                            }

                            @Override
                            public void onAdSkip() {
                                LogUtil.Companion.d(TAG,"onAdSkip");
                                showToast("开屏广告跳过");
                                goToMainActivity();
                            }

                            @Override
                            public void onAdTimeOver() {
                                LogUtil.Companion.d(TAG,"onAdTimeOver");
                                showToast("开屏广告倒计时结束");
                                goToMainActivity();
                            }
                        });
                    }
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        mSplashContainer.removeAllViews();
        Intent intent = new Intent(SplashActivity.this, UnityPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * 显示提示吐司
     * @param str 字符串
     */
    private void showToast(String str) {
        TToast.show(this, str);
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_GO_MAIN) {
            // Navigate only if no SDK callback has already handled the load, and mark it handled.
            if (!mHasLoaded) {
                mHasLoaded = true;
                showToast("广告已超时，跳到主页面");
                goToMainActivity();
            }
        }

    }
}
