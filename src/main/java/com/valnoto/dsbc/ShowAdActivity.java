/*
 * Connects a game's ad calls to the ad SDK through one activity whose public static methods act on
 * the most recently created instance. onCreate stores that instance and builds the shared
 * TTAdNative, so every static entry point needs onCreate to have run first. Each entry point shows
 * a debug toast and then does nothing more unless MyApplication.isIsShowAd() is true. Interaction
 * ads are loaded per billing index into a map and later shown from it. The banner lives in a
 * FrameLayout attached to the window's root view, and its visibility is driven by two static flags
 * that SDK callbacks update.
 */
package com.valnoto.dsbc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valnoto.dsbc.activity.SplashActivity;
import com.valnoto.dsbc.config.TTAdManagerHolder;
import com.valnoto.dsbc.constant.ConstantToAd;
import com.valnoto.dsbc.log.LogUtil;
import com.valnoto.dsbc.manager.AppActivityManager;
import com.valnoto.dsbc.utils.DensityUtil;
import com.valnoto.dsbc.utils.TToast;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Random;

/**
 * All state is static so the game side can call the entry points without holding a reference. Each
 * onCreate overwrites instance, so the calls act on the newest activity. Work that touches views
 * or toasts is moved to the UI thread through instance.runOnUiThread or bannerViewContainer.post,
 * because SDK callbacks and game calls may arrive on other threads.
 */
public class ShowAdActivity extends Activity {
    private static final String TAG = ShowAdActivity.class.getSimpleName();
    /**
     * Serves as the Context, the UI-thread handle and the dialog owner for every static method. It
     * is null until onCreate runs, so any entry point called earlier fails with a
     * NullPointerException when it dereferences it.
     */
    private static ShowAdActivity instance;
    /**
     * The banner width and height are held in dp and converted to pixels only in
     * addBannerViewToContentView. A change made through the setters therefore applies only to a
     * container created after the change. An existing container keeps its size, for example 266 by
     * 67 dp.
     */
    private static int bannerWidthToDp = 266;
    private static int bannerHeightToDp = 67;
    /**
     * Created in onCreate from the application's ad manager, with instance as its context. Every
     * load method calls it, so loads must wait until onCreate has run.
     */
    private static TTAdNative mTTAdNative = null;
    /**
     * Set when a reward video finishes loading and cleared to null when loading fails. Each
     * successful load replaces the previous ad.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * A null value means no banner container is attached to the current window. The banner entry
     * points check this first and create and attach a container when it is null.
     */
    private static FrameLayout bannerViewContainer = null;
    /**
     * Passed unchanged to setSlideIntervalTime each time a banner loads. A new value set through
     * the setter therefore affects only banners loaded after the change.
     */
    private static int circulationBannerViewTime = 30000;
    /**
     * bannerAdIsShow becomes true in onAdShow and false on a load error or a dislike choice.
     * bannerAdIsClose becomes true only after a dislike choice and false again on the next
     * onAdShow. GameBannerADshow reads the two flags together to choose between showing the
     * container again and loading a new banner.
     */
    private static boolean bannerAdIsShow = false;
    private static boolean bannerAdIsClose = false;
    /**
     * Maps a billing index to its last loaded interaction ad. A key with a null value records a
     * failed load, and a missing key means no load was ever requested for that index. Each load
     * for an index replaces the earlier entry.
     */
    private static HashMap<Integer, TTInteractionAd> mInteractionAdMap = new HashMap<>();

    public static void setBannerWidthToDp(int bannerWidthToDp) {
        ShowAdActivity.bannerWidthToDp = bannerWidthToDp;
    }

    public static void setBannerHeightToDp(int bannerHeight) {
        ShowAdActivity.bannerHeightToDp = bannerHeight;
    }

    /**
     * Like the two size setters, this only updates the static field and touches no existing ad. It
     * must be called before the next banner load to take effect.
     */
    public static void setCirculationBannerViewTime(int circulationBannerViewTime) {
        ShowAdActivity.circulationBannerViewTime = circulationBannerViewTime;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().finishActivity(SplashActivity.class);
        UMGameAgent.init(this);// 友盟统计
        AppActivityManager.getInstance().add(this);
        LogUtil.Companion.i("主线程：" + Looper.getMainLooper().getThread());
        // This must come before createAdNative, which receives instance. Every static entry point
        // also reads this field.
        instance = this;
        mTTAdNative = MyApplication.ttAdManager.createAdNative(instance);
    }

    /**
     * 展示闪屏广告
     */
    public static void GameSplashAd() {
        // This toast and the log line run on every call, before the show-ad check. They appear
        // even when ads are switched off.
        TToast.show(MyApplication.instance, "GameSplashAd()", Toast.LENGTH_SHORT);
        LogUtil.Companion.i("GameSplashAd");
        if (MyApplication.isIsShowAd()) {
            // The splash ad leaves through goToMainActivity, which returns to this page
            // (singleTask).
            SplashActivity.setmForceGoMain(false);
            instance.startActivity(new Intent(instance, SplashActivity.class));
        }
    }

    /**
     * 预加载插屏广告
     */
    public static void GameADprestrain(final int adIndex) {
        TToast.show(MyApplication.instance, "GameADprestrain()", Toast.LENGTH_SHORT);
        LogUtil.Companion.i("GameADprestrain");
        if (MyApplication.isIsShowAd()) {
            // Permission is requested through the ad manager holder before each preload, with the
            // same debug flag as the application. The load itself does not wait for the user's
            // answer.
            TTAdManagerHolder.getInstance(instance, MyApplication.isIsDebug()).requestPermissionIfNecessary(instance);
            // The result arrives later, in loadInteractionAd's callback, which stores the ad or a
            // null under adIndex. Calling GameAD too early therefore finds no ready ad.
            loadInteractionAdToCorrespondingIndexOfSwitch(adIndex);
        }
    }

    /**
     * 显示插屏广告
     */
    public static void GameAD(final int adIndex) {
        TToast.show(MyApplication.instance, "GameADshow()", Toast.LENGTH_SHORT);
        LogUtil.Companion.i("GameADshow");
        if (MyApplication.isIsShowAd()) {
            // GameAD only shows what an earlier GameADprestrain stored under the same index. It
            // never starts a load of its own.
            showInteractionAd(adIndex);
        }
    }

    /**
     * 预加载banner广告
     */
    public static void GameBannerADprestrain() {
        TToast.show(MyApplication.instance, "GameBannerADprestrain()", Toast.LENGTH_SHORT);
        LogUtil.Companion.i("GameBannerADprestrain");
        if (MyApplication.isIsShowAd()) {
            // Preloading here only attaches an empty container, and only once per window. The
            // banner ad itself is requested later by GameBannerADshow.
            if (bannerViewContainer == null) {
                addBannerViewToContentView(instance);
            }
        }
    }

    /**
     * 显示banner广告
     */
    public static void GameBannerADshow() {
        TToast.show(MyApplication.instance, "GameBannerADshow()", Toast.LENGTH_SHORT);
        LogUtil.Companion.i("GameBannerADshow");
        if (MyApplication.isIsShowAd()) {
            // First case: a banner has been shown, was not dismissed, and is only hidden, for
            // example by CloseBannerAD. It is made visible again without a new request. If it is
            // already visible, no branch matches and the call does nothing.
            if (bannerAdIsShow && !bannerAdIsClose && bannerViewContainer != null && bannerViewContainer.getVisibility() != View.VISIBLE) {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                bannerViewContainer.setVisibility(View.VISIBLE);
                            }
                        });
            } else if (bannerViewContainer != null && !bannerAdIsShow) {
                // Second case: a container exists but no banner is showing, either because nothing
                // loaded yet or because a dislike choice cleared it. The container is made visible
                // and a new banner is requested into it.
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                bannerViewContainer.setVisibility(View.VISIBLE);
                            }
                        });
                // The request runs without waiting for the visibility change posted above. The
                // loaded view is added later by a post on the container's own queue.
                loadBannerAd(ConstantToAd.getAdIdToBanner());
            } else if (bannerViewContainer == null) {
                // Third case: no container exists yet, or onError or onDestroy cleared it. A new
                // one is attached and a banner is requested at once.
                addBannerViewToContentView(instance);
                loadBannerAd(ConstantToAd.getAdIdToBanner());
            }
        }
    }

    /**
     * The container is created on the calling thread and stored right away, but it is added to the
     * root view later on the UI thread. Callers that check bannerViewContainer for null therefore
     * see the new container before it is attached. The context must be an Activity, because of the
     * cast below.
     */
    private static void addBannerViewToContentView(Context context) {
        bannerViewContainer = new FrameLayout(context);
        // The root of the decor view is used, so the banner sits on top of the whole window
        // instead of inside the activity's content layout.
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        // Both sizes pass through DensityUtil.dp2px with the current static dp values. The
        // resulting pixel size is fixed for the life of this container.
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, bannerWidthToDp), DensityUtil.dp2px(context, bannerHeightToDp));
        // The container is pinned to the bottom edge and centered horizontally.
        framLayoutParamTmp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        instance.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        rootView.addView(bannerViewContainer, framLayoutParamTmp);
                    }
                });
        LogUtil.Companion.i("bannerViewContainer parent:" + rootView);

    }

    private static void loadBannerAd(String codeId) {
        // The slot asks for a 640 by 100 image and allows deep links. Its code id is read from
        // ConstantToAd inside this method.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConstantToAd.getAdIdToBanner())
                .setSupportDeepLink(true) // 是否支持DeepLink
                .setImageAcceptedSize(640, 100) // 期望广告图片尺寸
                .build();
        // The listener is called back asynchronously. Its view work is posted to
        // bannerViewContainer, so the container must still be non-null when a callback arrives.
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error toast and the removal of the container run later on the container's
                // own queue. The container is detached from the current root view and the field is
                // cleared there.
                bannerViewContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        TToast.show(instance, "load error : " + code + ", " + message);
                        ViewGroup rootView = (ViewGroup) (instance.getWindow().getDecorView().getRootView());
                        rootView.removeView(bannerViewContainer);
                        bannerViewContainer = null;
                    }
                });
                // The flag is cleared right away, while the view removal runs later on the UI
                // thread. The container field is cleared with it, so the next show call attaches
                // a new container.
                bannerAdIsShow = false;
            }

            @Override
            public void onBannerAdLoad(final TTBannerAd ad) {
                // A missing ad or a missing view ends the callback silently. No flag changes and
                // the container stays empty, so the next show call takes the second case and
                // requests again.
                if (ad == null) {
                    return;
                }
                final View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    return;
                }
//                设置轮播的时间间隔
                ad.setSlideIntervalTime(circulationBannerViewTime);
                // Old children are cleared first, so repeated loads into the same container never
                // stack banners. Only the newest view remains.
                bannerViewContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        bannerViewContainer.removeAllViews();
                        bannerViewContainer.addView(bannerView);
                    }
                });
                // These listeners are attached only after the view has been posted to the
                // container. They then drive the show and close flags through the rest of the ad's
                // life.
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        bannerViewContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "广告被点击");
                            }
                        });
                    }

                    @Override

                    public void onAdShow(View view, int type) {
                        // The toasts and logs in this callback run on the UI thread through post.
                        // The flag updates below run at once on the callback's thread.
                        bannerViewContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.Companion.i("主线程：");
                                LogUtil.Companion.i("当前线程：" + Thread.currentThread());
                                TToast.show(instance, "广告展示");
                            }
                        });
                        // Marking the banner as shown and not closed lets a later GameBannerADshow
                        // after CloseBannerAD simply show the container again instead of
                        // reloading.
                        bannerAdIsShow = true;
                        bannerAdIsClose = false;
                        // The download listener and the dislike callback are attached here, on
                        // each onAdShow, rather than at load time.
                        bindDownloadListener(ad);
                        ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, final String value) {
                                // The clearing, hiding and flag changes all run together in one
                                // posted task. This leaves bannerAdIsShow false and
                                // bannerAdIsClose true, so the next GameBannerADshow takes the
                                // second case: it shows the container and requests a new banner.
                                bannerViewContainer.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "点击 " + value);
                                        bannerViewContainer.removeAllViews();
                                        bannerViewContainer.setVisibility(View.INVISIBLE);
                                        bannerAdIsShow = false;
                                        bannerAdIsClose = true;
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the dislike dialog only shows a toast. The banner and
                                // both flags stay as they were.
                                bannerViewContainer.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "点击取消 ");
                                    }
                                });
                            }
                        });
                    }
                });
            }

        });
    }

    /**
     * 插屏广告   加载
     */
    private static void loadInteractionAdToCorrespondingIndexOfSwitch(int adIndex) {
        // codeId only picks the ad slot. The result is still stored under the caller's adIndex.
        String codeId = null;
        // Indexes 1 and 2 share one slot id and 3 has its own. Any other value picks a random id
        // from the interaction list, which must then be non-empty, because nextInt(0) throws
        // IllegalArgumentException.
        switch (adIndex) {
            case 1:
            case 2:
                codeId = ConstantToAd.getAdIdOfInsertScreenToAccount();
                break;

            case 3:
                codeId = ConstantToAd.getAdIdOfInsertScreenToPause();
                break;
            default:
                final Random random = new Random();
                // nextInt returns a value from 0 up to the size minus one. With three ids in the
                // list, index is 0, 1 or 2, so any valid id can be chosen.
                int index = random.nextInt(ConstantToAd.getInteractionList().size());
                codeId = ConstantToAd.getInteractionList().get(index);
                break;
        }
        LogUtil.Companion.i("加载广告: appId:" + ConstantToAd.getAdAppId() + "计费点：" + adIndex + ",实际广告位：" + codeId);
        // The map key is the original adIndex, not the chosen slot. So indexes 5 and 7 keep
        // separate entries even if both draw the same random id, and index 2 overwrites only its
        // own entry although it shares index 1's slot.
        loadInteractionAd(codeId, adIndex);
    }


    private static void loadInteractionAd(String codeId, final int adIndex) {
        // A 266 by 266 dp square is converted to pixels with instance as the context and sent as
        // the wanted image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true) // 支持DeepLink
                .setImageAcceptedSize(DensityUtil.dp2px(instance, 266.0F), DensityUtil.dp2px(instance, 266.0F)) // 期望广告尺寸
                .build();
        // The load is asynchronous. The map entry for adIndex stays unchanged until one of the two
        // callbacks below runs.
        mTTAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(final int code, final String message) {
                LogUtil.Companion.e("code:" + code + " message:" + message);
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "code: " + code + "  message: " + message);
                            }
                        });
                // Storing null, rather than removing the key, replaces any earlier ad for this
                // index. showInteractionAd then returns without showing anything until a later
                // preload succeeds.
                mInteractionAdMap.put(adIndex, null);
            }

            @Override
            public void onInteractionAdLoad(final TTInteractionAd ttInteractionAd) {
                TToast.show(instance, "type:  " + ttInteractionAd.getInteractionType());
                //设置广告互动监听回调
                ttInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtil.Companion.d(TAG, "被点击");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "广告被点击");
                                    }
                                });
                    }

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "被展示");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "广告被展示");
                                    }
                                });
                    }

                    @Override
                    public void onAdDismiss() {
                        Log.d(TAG, "插屏广告消失");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "广告消失");
                                    }
                                });
                    }
                });
                //下载类广告时设置下载监听
                if (ttInteractionAd.getInteractionType() == 4) {

                    // Only interaction type 4 receives this download listener. Ads of any other
                    // type are stored without one.
                    ttInteractionAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            Log.d(TAG, "点击开始下载");
                            instance.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TToast.show(instance, "点击开始下载");
                                        }
                                    });
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d(TAG, "下载中");
                            instance.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TToast.show(instance, "下载中");
                                        }
                                    });
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d(TAG, "下载暂停");
                            instance.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TToast.show(instance, "下载暂停");
                                        }
                                    });
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d(TAG, "下载失败");
                            instance.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TToast.show(instance, "下载失败");
                                        }
                                    });
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.d(TAG, "下载完成");
                            instance.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TToast.show(instance, "下载完成");
                                        }
                                    });
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.d(TAG, "安装完成");
                            instance.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TToast.show(instance, "安装完成");
                                        }
                                    });
                        }
                    });
                }
                // The ad is stored only after its listeners are attached. A GameAD that finds it
                // in the map therefore shows an ad whose callbacks are already wired.
                mInteractionAdMap.put(adIndex, ttInteractionAd);
            }
        });
    }


    /**
     * Requests two reward videos in portrait-sized images and names a reward of 3 units. Only the
     * error and load callbacks change state, through mttRewardVideoAd. All other callbacks just
     * log and show toasts.
     */
    private static void loadSimulateAd(String codeId, int adIndex) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true) // 是否支持DeepLink
                .setAdCount(2) // 加载广告数量
                .setImageAcceptedSize(1080, 1920) // 期望广告图片尺寸
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3) // 奖励的数量
                .setUserID("") // 用户ID
                .setOrientation(2) // 用户期望视频播放的方向
                .build();
        //请求激励视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(final int code, final String message) {
                LogUtil.Companion.e("视频广告获取失败--code:" + code + ",message:" + message);
                // Clearing the field on error leaves no stale video from an earlier load behind.
                mttRewardVideoAd = null;
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, message, Toast.LENGTH_SHORT);
                            }
                        });
            }

            @Override
            public void onRewardVideoCached() {
                LogUtil.Companion.i("视频广告缓存保存成功");
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "rewardVideoAd video cached", Toast.LENGTH_SHORT);
                            }
                        });
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtil.Companion.i("视频广告素材加载");
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "rewardVideoAd video loaded", Toast.LENGTH_SHORT);
                            }
                        });
                // The listeners below are attached to the newly stored ad. A later load replaces
                // both the ad and its listeners.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtil.Companion.i("视频广告正在显示");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "rewardVideoAd video show", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtil.Companion.i("视频广告条被单击");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "rewardVideoAd bar click", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onAdClose() {
                        LogUtil.Companion.i("视频广告关闭");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "rewardVideoAd video close", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtil.Companion.i("视频广告播放完成");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "rewardVideoAd complete", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        LogUtil.Companion.i("视频广告：onRewardVerify");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName, Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onVideoError() {
                        LogUtil.Companion.e("视频播放失败：onVideoError");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "onVideoError()", Toast.LENGTH_SHORT);
                                    }
                                });
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        LogUtil.Companion.i("下载准备？？？：onIdle");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "onIdle()", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.Companion.i("下载开始：onDownloadActive");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "onDownloadActive()", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.Companion.i("下载暂停：onDownloadPaused");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "onDownloadPaused()", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.Companion.e("下载失败：onDownloadFailed");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "onDownloadFailed()", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtil.Companion.i("下载完成：onDownloadFinished");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "onDownloadFinished()", Toast.LENGTH_SHORT);
                                    }
                                });
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtil.Companion.i("已安装：onInstalled");
                        instance.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        TToast.show(instance, "onInstalled()", Toast.LENGTH_SHORT);
                                    }
                                });

                    }
                });
            }
        });
    }

    private static void showSimulatedVideoAd() {
    }

    //显示插屏广告
    private static void showInteractionAd(final int adIndex) {
        // A missing key means the index was never preloaded, and a null value means its last load
        // failed. Both cases return without doing anything.
        if (mInteractionAdMap.keySet().contains(adIndex)) {
            if (mInteractionAdMap.get(adIndex) == null)
                return;
            else {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The map is read again inside the runnable, so the ad shown is
                                // whatever is stored when the UI thread runs this. The ad stays in
                                // the map, so another GameAD with the same index reaches the same
                                // object unless a newer preload has replaced it.
                                mInteractionAdMap.get(adIndex).showInteractionAd(instance);
                            }
                        });
            }
        }
    }

    /**
     * Shared by every banner's download listener and only ever set to true in this code. The
     * "downloading" toast therefore appears at most once in the process, whichever banner starts a
     * download.
     */
    private static boolean mHasShowDownloadActive = false;

    /**
     * Every callback posts a long toast to the UI thread telling the user what tapping the banner
     * image will do next. Only onDownloadActive is limited by mHasShowDownloadActive.
     */
    private static void bindDownloadListener(TTBannerAd ad) {
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "点击图片开始下载", Toast.LENGTH_LONG);
                            }
                        });
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is checked and set before the post, so later progress callbacks skip
                // the toast at once, even before the first one is shown.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    instance.runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    TToast.show(instance, "下载中，点击图片暂停", Toast.LENGTH_LONG);
                                }
                            });
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "下载暂停，点击图片继续", Toast.LENGTH_LONG);
                            }
                        });
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "下载失败，点击图片重新下载", Toast.LENGTH_LONG);
                            }
                        });
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "安装完成，点击图片打开", Toast.LENGTH_LONG);
                            }
                        });

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                TToast.show(instance, "点击图片安装", Toast.LENGTH_LONG);
                            }
                        });

            }
        });
    }

    public static void CloseBannerAD() {
        TToast.show(MyApplication.instance, "CloseBannerAD()", Toast.LENGTH_SHORT);
        LogUtil.Companion.i("CloseBannerAD");
        if (MyApplication.isIsShowAd()) {
            // Hiding keeps the container, its banner view and both flags. GameBannerADshow's first
            // case can then show the same banner again without a new request. If no container
            // exists there is nothing to hide.
            if (bannerViewContainer != null) {
                instance.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                bannerViewContainer.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        }
    }

    public static void QuiteGame() {
        // The dialog belongs to the stored instance. It is cancelable, so a back press or an
        // outside tap closes it like the cancel button.
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(instance);
        normalDialog.setMessage("是否退出游戏？").setCancelable(true)
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                ).setNeutralButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppActivityManager.getInstance().finishActivity(ShowAdActivity.instance);
                    }
                });
        // 显示
        normalDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics calls in onResume and onPause bracket each visible period of this
        // activity, so they must stay paired with the matching lifecycle calls.
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Only the container is reset here. instance, mTTAdNative, the interaction ad map and both
        // banner flags keep their values until the next onCreate replaces or the callbacks change
        // them.
        super.onDestroy();
        // The banner container belongs to this window; the next banner call attaches a new one.
        bannerViewContainer = null;
    }


}
