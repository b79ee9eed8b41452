/*
 * Keeps a static record of activities once init registers the single instance for lifecycle
 * callbacks. Created activities are appended to a list and removed on destroy, and the resumed
 * activity is held until a pause clears it. getTopActivity reads this state: it prefers the
 * resumed activity and otherwise falls back to the newest one still alive. findActivity is
 * independent of that state and unwraps a context to the activity behind it.
 */
package app.ui.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建的活动以及当前处于前台的活动
 */
@SuppressLint("StaticFieldLeak")
public final class ActivityTracker extends ActivityCallbacksAdapter {

    public static final ActivityTracker instance;

    public static Application mApp;

    /** 找到活动*/
    public static final Activity findActivity(Context context) {

        Activity activity;
        if (context != null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                // Recurses through each wrapper's base context until it reaches an Activity or a
                // context that is not a wrapper, which yields null.
                activity = findActivity(((ContextWrapper) context).getBaseContext());
            } else {
                activity = null;
            }
        } else {
            activity = null;
        }

        return activity;
    }

    public static final List<Activity> activities = new ArrayList<>();
    public static Activity currentActivity;

    /**
     * Returns the resumed activity, or else the newest created one, or null if none is tracked.
     */
    public static final Activity getTopActivity() {
        if (currentActivity == null) {
            List<Activity> list = activities;
            if (list.size() > 0) {
                // Between a pause and the next resume currentActivity is null, so the last created
                // activity stands in; e.g. with [A, B] tracked and nothing resumed, B is returned.
                return list.get(list.size() - 1);
            }
        }

        return currentActivity;
    }


    public final void init(final Application app) {
        mApp = app;
        // Nothing is recorded before this call, so activities created earlier never enter the
        // list.
        app.registerActivityLifecycleCallbacks(this);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }


    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared on any activity's pause, whichever one it is.
        currentActivity = null;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    static {
        ActivityTracker tracker = new ActivityTracker();
        instance = tracker;
    }
}
