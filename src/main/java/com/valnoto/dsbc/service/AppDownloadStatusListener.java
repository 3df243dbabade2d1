/*
 * Each callback turns its state into one line holding the app name and, for active or paused
 * downloads, the bytes so far over the total, then hands it to report. report logs the line and
 * toasts it, and each output stays silent unless its own debug switch is on.
 */
package com.valnoto.dsbc.service;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.valnoto.dsbc.log.LogUtil;
import com.valnoto.dsbc.utils.TToast;

/**
 * 广告下载状态: the ad SDK's global download listener; reports each state of an ad's app download
 * through the debug log and toast.
 */
public class AppDownloadStatusListener implements TTAppDownloadListener {

    private final Context mContext;

    public AppDownloadStatusListener(Context context) {
        // Only the application context is kept, so an activity passed in is not held for as long
        // as the listener lives.
        mContext = context.getApplicationContext();
    }

    private void report(String status) {
        LogUtil.Companion.i(status);
        TToast.show(mContext, status);
    }

    @Override
    public void onIdle() {
        report("下载准备");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Example: app Game at 40 of 100 bytes gives "Game 下载中 40/100".
        report(appName + " 下载中 " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        report(appName + " 下载暂停 " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        report(appName + " 下载失败");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        report(appName + " 下载完成 " + fileName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        report(appName + " 安装完成");
    }
}
