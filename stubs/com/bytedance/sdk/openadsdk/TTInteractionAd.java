/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

/**
 * Teal placeholder shown in a dialog of the slot's accepted size.
 */
public class TTInteractionAd {
    /** Opens a landing page; type 4 would be an app download, which the stand-in never offers. */
    static final int INTERACTION_TYPE_BROWSER = 2;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    private final int mWidth;
    private final int mHeight;
    private AdInteractionListener mListener;

    TTInteractionAd(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * This stub always returns the browser type, while the real SDK reports the type of each
     * loaded ad.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    /** Nothing downloads, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showInteractionAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(PlaceholderView.create(activity, 0xFF00897B, () -> {
            if (mListener != null) {
                mListener.onAdShow();
            }
        }, () -> {
            if (mListener != null) {
                mListener.onAdClicked();
            }
        }), new ViewGroup.LayoutParams(mWidth, mHeight));
        dialog.setOnDismissListener(d -> {
            if (mListener != null) {
                mListener.onAdDismiss();
            }
        });
        dialog.show();
    }
}
