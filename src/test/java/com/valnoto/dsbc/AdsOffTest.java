/*
 * Runs the app with ggsdk.adShow set to "false" for the whole class. It checks that the splash
 * goes straight to the main page, that every ad call does nothing and that the quit dialog still
 * appears. A splash ad that loads anyway must not be shown either.
 */
package com.valnoto.dsbc;

import static com.valnoto.dsbc.AppLauncher.PAST_SPLASH;
import static com.valnoto.dsbc.AppLauncher.awaitAdSwitch;
import static com.valnoto.dsbc.AppLauncher.idle;
import static com.valnoto.dsbc.AppLauncher.startLauncherActivity;
import static com.valnoto.dsbc.AppLauncher.startNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.valnoto.dsbc.activity.SplashActivity;
import com.valnoto.dsbcx.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad-switch stand-in answers no while ggsdk.adShow is "false".
 */
@RunWith(RobolectricTestRunner.class)
public class AdsOffTest {

    @BeforeClass
    public static void switchAdsOff() {
        // Set before any test, and so before the first test's Application starts and asks for the
        // switch.
        System.setProperty("ggsdk.adShow", "false");
    }

    @AfterClass
    public static void switchAdsOn() {
        // Cleared afterwards so that the test classes that follow see ads on again.
        System.clearProperty("ggsdk.adShow");
    }

    @Test
    public void splashGoesStraightToTheMainPageAndAdCallsDoNothing() throws Exception {
        awaitAdSwitch(false);
        // What the switch's "no" sets, whether or not its answer came before the splash.
        SplashActivity.setmForceGoMain(true);
        Activity splash = startLauncherActivity();
        idle(PAST_SPLASH);
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        Activity main = startNextActivity();
        assertTrue(main instanceof UnityPlayerActivity);
        // The splash asked for exactly one page.
        assertNull(startNextActivity());

        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Counted before the calls, so a banner container added by any of them would show up as an
        // extra child.
        int decorChildren = decor.getChildCount();
        ShowAdActivity.GameADprestrain(1);
        ShowAdActivity.GameBannerADprestrain();
        ShowAdActivity.GameBannerADshow();
        ShowAdActivity.GameSplashAd();
        idle(PAST_SPLASH);
        ShowAdActivity.GameAD(1);
        ShowAdActivity.CloseBannerAD();
        idle(PAST_SPLASH);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(decorChildren, decor.getChildCount());
        // GameSplashAd asked for no splash page.
        assertNull(startNextActivity());

        ShowAdActivity.QuiteGame();
        // The quit dialog does not depend on the ad switch and still appears with ads off.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // A splash ad that loads while the switch says no is not shown.
        SplashActivity.setmForceGoMain(false);
        splash = startLauncherActivity();
        idle(PAST_SPLASH);
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertTrue(startNextActivity() instanceof UnityPlayerActivity);
        assertNull(startNextActivity());
    }
}
