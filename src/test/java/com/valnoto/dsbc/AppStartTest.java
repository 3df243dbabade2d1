/*
 * Checks each way a splash can end: the ad runs to its end, the load fails, the load times out, or
 * the load never answers. In every case the main page must start exactly once. The last test
 * checks that the main page finishes the splash, shows the engine's view and can be finished
 * through AppActivityManager.
 */
package com.valnoto.dsbc;

import static com.valnoto.dsbc.AppLauncher.PAST_SPLASH;
import static com.valnoto.dsbc.AppLauncher.awaitAdSwitch;
import static com.valnoto.dsbc.AppLauncher.idle;
import static com.valnoto.dsbc.AppLauncher.startLauncherActivity;
import static com.valnoto.dsbc.AppLauncher.startNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.valnoto.dsbc.activity.SplashActivity;
import com.valnoto.dsbc.manager.AppActivityManager;
import com.valnoto.dsbcx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashShowsTheAdThenOpensTheMainPageOnce() throws Exception {
        awaitAdSwitch(true);
        Activity splash = startLauncherActivity();
        assertTrue(splash instanceof SplashActivity);
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // The ad view is in place once start-up returns, before any looper run, and no page has
        // been requested yet.
        assertEquals(1, container.getChildCount());
        assertNull(startNextActivity());

        idle(PAST_SPLASH);
        assertTrue(startNextActivity() instanceof UnityPlayerActivity);
        // A second request here would mean the main page was opened twice.
        assertNull(startNextActivity());
    }

    @Test
    public void splashLoadErrorOpensTheMainPageOnce() throws Exception {
        assertSplashLeavesOnce(listener -> listener.onError(40001, "no ad"));
    }

    @Test
    public void splashLoadTimeoutAfterTheFallbackTimerOpensTheMainPageOnce() throws Exception {
        // The timeout comes 2000 ms after the load, in step with the 2 s fallback timer; whichever
        // of the two runs second must not open the page again.
        assertSplashLeavesOnce(listener -> new Handler(Looper.getMainLooper()).postDelayed(listener::onTimeout, 2000));
    }

    @Test
    public void splashFallbackTimerOpensTheMainPageOnce() throws Exception {
        // A load that never answers.
        assertSplashLeavesOnce(listener -> { });
    }

    /**
     * Swaps in an ad manager whose loadSplashAd hands its listener to answer, then starts the
     * splash. By 2100 ms, just past the 2 s fallback timer, the main page must have been requested
     * once, and the container must hold no ad.
     */
    private static void assertSplashLeavesOnce(Consumer<TTAdNative.SplashAdListener> answer) throws Exception {
        awaitAdSwitch(true);
        // The swap is in place before the splash starts, so the splash's load goes through it.
        MyApplication.ttAdManager = new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new TTAdNative(context) {
                    @Override
                    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
                        answer.accept(listener);
                    }
                };
            }
        };
        Activity splash = startLauncherActivity();
        idle(Duration.ofMillis(2100));
        assertTrue(startNextActivity() instanceof UnityPlayerActivity);
        // Running on past the splash must not request the page a second time.
        idle(PAST_SPLASH);
        assertNull(startNextActivity());
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void mainPageFinishesTheSplashAndRegistersItself() throws Exception {
        awaitAdSwitch(true);
        Activity splash = startLauncherActivity();
        idle(PAST_SPLASH);
        Activity main = startNextActivity();
        assertTrue(splash.isFinishing());
        assertTrue(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)
                instanceof com.unity3d.player.UnityPlayer);

        assertFalse(main.isFinishing());
        // Finishing by class reaches only listed activities, so the main page must have registered
        // itself during start-up.
        AppActivityManager.getInstance().finishActivity(UnityPlayerActivity.class);
        assertTrue(main.isFinishing());
    }
}
