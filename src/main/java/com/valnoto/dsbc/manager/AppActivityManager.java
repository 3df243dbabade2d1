/*
 * Keeps one process-wide list of activities; pages join it through add and leave only through
 * finishActivity, which unlists each one before finishing it.
 */
package com.valnoto.dsbc.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面管理: the app's activities register here, so one page can finish another.
 */
public class AppActivityManager {

    private static final AppActivityManager INSTANCE = new AppActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * Finishes every registered activity of exactly this class.
     */
    public void finishActivity(Class<?> cls) {
        // The iterator's own remove is used because removing from the list directly inside this
        // loop would throw ConcurrentModificationException.
        Iterator<Activity> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == cls) {
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // remove drops only the first matching entry; the activity is finished even when it
            // was never listed.
            mActivities.remove(activity);
            activity.finish();
        }
    }
}
