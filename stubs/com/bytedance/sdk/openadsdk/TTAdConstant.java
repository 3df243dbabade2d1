/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int TITLE_BAR_THEME_DARK = 1;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
}
