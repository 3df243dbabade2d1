/*
 * Checks that download states reach the screen only once TToast's switch is on, and compares the
 * toast text of three states with the lines the listener builds.
 */
package com.valnoto.dsbc;

import static org.junit.Assert.assertEquals;

import com.valnoto.dsbc.service.AppDownloadStatusListener;
import com.valnoto.dsbc.utils.TToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadStatusListenerTest {

    @Test
    public void reportsEachDownloadStateInDebugMode() {
        AppDownloadStatusListener listener = new AppDownloadStatusListener(RuntimeEnvironment.getApplication());
        listener.onDownloadActive(100, 40, "game.apk", "Game");
        // With the switch off, this report shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());

        TToast.setDebugOpen(true);
        listener.onDownloadActive(100, 40, "game.apk", "Game");
        // The bytes so far come before the total: 40 of 100 reads 40/100.
        assertEquals("Game 下载中 40/100", ShadowToast.getTextOfLatestToast());
        listener.onDownloadFinished(100, "game.apk", "Game");
        assertEquals("Game 下载完成 game.apk", ShadowToast.getTextOfLatestToast());
        listener.onInstalled("game.apk", "Game");
        assertEquals("Game 安装完成", ShadowToast.getTextOfLatestToast());
    }
}
