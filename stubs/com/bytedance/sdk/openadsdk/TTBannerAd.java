/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Amber placeholder; a long click stands for the dislike menu and picks its first reason.
 */
public class TTBannerAd {
    static final String[] DISLIKE_REASONS = {"不感兴趣", "重复看到"};
    static final int INTERACTION_TYPE = 2;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    private View mView;
    private AdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    TTBannerAd(Context context) {
        mView = PlaceholderView.create(context, 0xFFFFB300, () -> {
            if (mListener != null) {
                mListener.onAdShow(mView, INTERACTION_TYPE);
            }
        }, () -> {
            if (mListener != null) {
                mListener.onAdClicked(mView, INTERACTION_TYPE);
            }
        });
        mView.setOnLongClickListener(v -> {
            if (mDislikeCallback != null) {
                mDislikeCallback.onSelected(0, DISLIKE_REASONS[0]);
            }
            return true;
        });
    }

    public View getBannerView() {
        return mView;
    }

    /** One placeholder has nothing to rotate through. */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * This stub draws no dislike icon and only keeps the callback for the long click, unlike the
     * real SDK, which adds a dislike icon to the banner view.
     */
    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        mDislikeCallback = callback;
    }

    /** Nothing downloads, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
