/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads answer on the main thread: a slot with an empty code id gets onError, any other slot gets a
 * placeholder ad.
 */
public class TTAdNative {
    static final int ERROR_CODE_EMPTY_SLOT = 40001;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public TTAdNative(Context context) {
        mContext = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    private void load(final AdSlot slot, final ErrorListener onError, final Runnable onLoad) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                String codeId = slot.getCodeId();
                if (codeId == null || codeId.isEmpty()) {
                    onError.onError(ERROR_CODE_EMPTY_SLOT, "empty ad slot code id");
                } else {
                    onLoad.run();
                }
            }
        });
    }

    /**
     * The timeout argument is ignored and onTimeout is never called in this stub, unlike the real
     * SDK, which calls onTimeout when a splash ad takes longer than the timeout to load.
     */
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        load(slot, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(mContext)));
    }

    public void loadBannerAd(AdSlot slot, final BannerAdListener listener) {
        load(slot, listener::onError, () -> listener.onBannerAdLoad(new TTBannerAd(mContext)));
    }

    public void loadInteractionAd(final AdSlot slot, final InteractionAdListener listener) {
        load(slot, listener::onError, () -> listener.onInteractionAdLoad(
                new TTInteractionAd(slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight())));
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        load(slot, listener::onError, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        });
    }
}
