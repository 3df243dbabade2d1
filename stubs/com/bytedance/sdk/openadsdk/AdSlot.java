/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

/**
 * An ad request. The stand-in reads the code id and the accepted size; the other settings have
 * nothing to act on here.
 */
public class AdSlot {
    private String mCodeId;
    private int mWidth;
    private int mHeight;

    public String getCodeId() {
        return mCodeId;
    }

    public int getImgAcceptedWidth() {
        return mWidth;
    }

    public int getImgAcceptedHeight() {
        return mHeight;
    }

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mSlot.mWidth = width;
            mSlot.mHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        /**
         * setAdCount ignores its count here, while the SDK's AdSlot keeps it and returns it from
         * getAdCount.
         */
        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
