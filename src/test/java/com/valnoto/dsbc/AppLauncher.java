/*
 * Shared start-up steps for the tests, and also runnable on its own to print the first screens.
 * Robolectric only records the intents the app starts, so startNextActivity takes each recorded
 * request and start drives that activity through its lifecycle by hand. Delayed work runs only
 * when idle moves the main looper's clock. Tests that depend on the ad switch call awaitAdSwitch
 * before starting anything, since its answer arrives from the background.
 */
package com.valnoto.dsbc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app under Robolectric as Android does: the Application, then the manifest's launcher
 * activity; runs the main looper past the splash and prints the activity on screen and its views.
 * Run it with: mvn -q test -Dtest=AppLauncher
 * The tests start the app through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** Longer than the splash ad's countdown and the splash's 2 s fallback timer. */
    static final Duration PAST_SPLASH = Duration.ofSeconds(5);

    /** Waits for the ad-switch answer MyApplication asks for in the background at start. */
    static void awaitAdSwitch(boolean showAd) throws InterruptedException {
        // Polls every 20 ms, at most 250 times or about 5 s, and stops once the flag matches; the
        // assertion fails if it never does.
        for (int i = 0; i < 250 && MyApplication.isIsShowAd() != showAd; i++) {
            Thread.sleep(20);
        }
        assertEquals(showAd, MyApplication.isIsShowAd());
    }

    static Activity startLauncherActivity() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the app asked for first since the last call, or returns null. */
    static Activity startNextActivity() throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each request is
        // started at most once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so only explicit intents can be started
        // this way.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // create runs onCreate only. The steps below follow Android's order: start, postCreate,
        // resume, visible, then top resumed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        // As on Android, an activity that finishes in onCreate is neither started nor resumed.
        return controller.get().isFinishing() ? controller.get() : controller.start().postCreate(null).resume().visible().topActivityResumed(true).get();
    }

    static void idle(Duration duration) {
        // Runs every task due within the duration and advances the clock by it; tasks due later
        // stay queued for the next call.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Starts the app and follows the splash to the main page, with ads on. */
    static UnityPlayerActivity startMainPage() throws Exception {
        awaitAdSwitch(true);
        startLauncherActivity();
        idle(PAST_SPLASH);
        // Null when the splash asked for no page within PAST_SPLASH; any other page fails the
        // cast.
        return (UnityPlayerActivity) startNextActivity();
    }

    @Test
    public void start() throws Exception {
        // Does not wait for the ad switch, so the printed flag is whatever had arrived by then.
        Activity activity = startLauncherActivity();
        System.out.println("ads on: " + MyApplication.isIsShowAd());
        print(activity);
        idle(PAST_SPLASH);
        Activity next = startNextActivity();
        if (next != null) {
            System.out.println(activity.getClass().getSimpleName() + " finishing: " + activity.isFinishing());
            print(next);
        }
    }

    private static void print(Activity activity) {
        System.out.println("on screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getId() == View.NO_ID ? "" : " id=" + view.getResources().getResourceEntryName(view.getId())));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
