/*
 * Calls ShowAdActivity's static ad methods the way the game does and checks what reaches the
 * screen or the log. Each test reaches the main page with ads on through AppLauncher and makes its
 * calls. It then runs the main looper with idle so that posted loads, shows and callbacks take
 * effect before anything is checked. Switching ConstantToAd to test ids is how a load is made to
 * fail.
 */
package com.valnoto.dsbc;

import static com.valnoto.dsbc.AppLauncher.PAST_SPLASH;
import static com.valnoto.dsbc.AppLauncher.awaitAdSwitch;
import static com.valnoto.dsbc.AppLauncher.idle;
import static com.valnoto.dsbc.AppLauncher.startMainPage;
import static com.valnoto.dsbc.AppLauncher.startNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnoto.dsbc.activity.SplashActivity;
import com.valnoto.dsbc.constant.ConstantToAd;
import com.valnoto.dsbc.log.LogUtil;
import com.valnoto.dsbc.utils.DensityUtil;
import com.valnoto.dsbcx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's static ad calls, made once the main page is up, with ads on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallsTest {

    /**
     * Clears the captured log and preloads the interstitial at adIndex. It returns the text that
     * follows the marker "实际广告位：" up to the end of the first message holding it, or null when no
     * message does.
     */
    private static String slotLoadedFor(int adIndex) {
        ShadowLog.clear();
        ShowAdActivity.GameADprestrain(adIndex);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains("实际广告位：")) {
                return item.msg.substring(item.msg.indexOf("实际广告位：") + "实际广告位：".length());
            }
        }
        return null;
    }

    @Test
    public void interstitialPreloadPicksTheSlotOfItsIndex() throws Exception {
        startMainPage();
        // LogUtil writes nothing while its switch is off, and slotLoadedFor would then give null.
        LogUtil.Companion.setDebugOpen(true);
        // Indexes 1 and 2 both load the account slot and index 3 loads the pause slot. Index 7
        // loads one of the interaction list's slots, so only membership is checked.
        assertEquals(ConstantToAd.getAdIdOfInsertScreenToAccount(), slotLoadedFor(1));
        assertEquals(ConstantToAd.getAdIdOfInsertScreenToAccount(), slotLoadedFor(2));
        assertEquals(ConstantToAd.getAdIdOfInsertScreenToPause(), slotLoadedFor(3));
        assertTrue(ConstantToAd.getInteractionList().contains(slotLoadedFor(7)));
    }

    @Test
    public void interstitialShowsOnlyWhatItsIndexLoaded() throws Exception {
        startMainPage();
        // Each call is followed by idle so that its posted work has run before the next step.
        ShowAdActivity.GameADprestrain(3);
        idle(PAST_SPLASH);
        ShowAdActivity.GameAD(3);
        idle(PAST_SPLASH);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        int shown = ShadowDialog.getShownDialogs().size();

        // Index 4 was never preloaded and the index 5 preload below fails, so neither show may add
        // to the dialog count taken above.
        ShowAdActivity.GameAD(4);
        // Test ids: the interaction list's slots are empty, so the load fails.
        ConstantToAd.setConstantType(ConstantToAd.AdIdType.Test);
        ShowAdActivity.GameADprestrain(5);
        idle(PAST_SPLASH);
        ShowAdActivity.GameAD(5);
        idle(PAST_SPLASH);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerShowsHidesAndReloadsAfterDislikeLoadErrorOrRecreate() throws Exception {
        // Only the switch is awaited: the main page is built directly below, so no splash runs.
        awaitAdSwitch(true);
        ActivityController<UnityPlayerActivity> page = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Activity main = page.get();
        ShowAdActivity.GameBannerADprestrain();
        idle(PAST_SPLASH);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The banner container is the decor view's last child, added after the window's own
        // content.
        FrameLayout container = (FrameLayout) decor.getChildAt(decor.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // At density 2.0 the 266 by 67 dp box is 532 by 134 px, since 266 × 2 + 0.5 truncates to
        // 532.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(DensityUtil.dp2px(main, 266), params.width);
        assertEquals(DensityUtil.dp2px(main, 67), params.height);
        assertEquals(0, container.getChildCount());

        ShowAdActivity.GameBannerADshow();
        idle(PAST_SPLASH);
        View banner = container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());

        // Closing only hides the container, so the next show brings back the same banner.
        ShowAdActivity.CloseBannerAD();
        idle(PAST_SPLASH);
        assertEquals(View.INVISIBLE, container.getVisibility());
        ShowAdActivity.GameBannerADshow();
        idle(PAST_SPLASH);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(banner, container.getChildAt(0));

        // This long click is the test's dislike: it empties and hides the container, and the next
        // show loads and adds a different banner.
        banner.performLongClick();
        idle(PAST_SPLASH);
        assertEquals(0, container.getChildCount());
        assertEquals(View.INVISIBLE, container.getVisibility());
        ShowAdActivity.GameBannerADshow();
        idle(PAST_SPLASH);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertNotSame(banner, container.getChildAt(0));

        // A load that fails (test ids: the banner slot is empty) takes the container away.
        container.getChildAt(0).performLongClick();
        idle(PAST_SPLASH);
        ConstantToAd.setConstantType(ConstantToAd.AdIdType.Test);
        ShowAdActivity.GameBannerADshow();
        idle(PAST_SPLASH);
        // Only one child remains, so the failed load removed the container from the decor view.
        assertEquals(1, decor.getChildCount());
        // With Relelse ids again, a show builds a new container that holds one banner.
        ConstantToAd.setConstantType(ConstantToAd.AdIdType.Relelse);
        ShowAdActivity.GameBannerADshow();
        idle(PAST_SPLASH);
        assertEquals(2, decor.getChildCount());
        assertEquals(1, ((ViewGroup) decor.getChildAt(1)).getChildCount());

        // After recreate the show must place its banner in the new page's decor view, which is why
        // decor is read again from page.get().
        page.recreate();
        ShowAdActivity.GameBannerADshow();
        idle(PAST_SPLASH);
        decor = (ViewGroup) page.get().getWindow().getDecorView();
        assertEquals(2, decor.getChildCount());
        assertEquals(1, ((ViewGroup) decor.getChildAt(1)).getChildCount());
    }

    @Test
    public void quitDialogFinishesTheMainPageOnlyOnConfirm() throws Exception {
        Activity main = startMainPage();
        // The negative button only closes the dialog; the main page keeps running.
        ShowAdActivity.QuiteGame();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(PAST_SPLASH);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        ShowAdActivity.QuiteGame();
        // The neutral button is the confirm, and it finishes the main page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(PAST_SPLASH);
        assertTrue(main.isFinishing());
    }

    @Test
    public void gameSplashAdShowsTheSplashAdThenReturnsToTheMainPage() throws Exception {
        startMainPage();
        // With this flag set, the splash ends by starting UnityPlayerActivity, which the last
        // assertion checks.
        SplashActivity.setmForceGoMain(true);
        ShowAdActivity.GameSplashAd();
        Activity splash = startNextActivity();
        assertTrue(splash instanceof SplashActivity);
        // One child, the splash ad's view, is in place before the looper has run.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        idle(PAST_SPLASH);
        assertTrue(startNextActivity() instanceof UnityPlayerActivity);
    }
}
