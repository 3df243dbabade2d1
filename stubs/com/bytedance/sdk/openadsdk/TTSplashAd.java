/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Indigo placeholder; once shown it counts down COUNTDOWN_MS and reports time-over, unless it has
 * been taken off the screen first.
 */
public class TTSplashAd {
    static final int COUNTDOWN_MS = 3000;
    static final int INTERACTION_TYPE = 2;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        /**
         * This stub draws no skip button and never calls onAdSkip, unlike the real splash ad,
         * whose skip control reports it.
         */
        void onAdSkip();

        void onAdTimeOver();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mView;
    private AdInteractionListener mListener;

    private final Runnable mTimeOver = new Runnable() {
        @Override
        public void run() {
            if (mListener != null && mView.isAttachedToWindow()) {
                mListener.onAdTimeOver();
            }
        }
    };

    TTSplashAd(Context context) {
        mView = PlaceholderView.create(context, 0xFF3949AB, () -> {
            if (mListener != null) {
                mListener.onAdShow(mView, INTERACTION_TYPE);
            }
            mHandler.postDelayed(mTimeOver, COUNTDOWN_MS);
        }, () -> {
            if (mListener != null) {
                mListener.onAdClicked(mView, INTERACTION_TYPE);
            }
        });
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }
}
