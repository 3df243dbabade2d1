/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Declares no methods here, while the SDK's TTAdDislike has showDislikeDialog.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
