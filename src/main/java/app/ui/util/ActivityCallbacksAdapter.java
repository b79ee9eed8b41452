package app.ui.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import h.y.d.Intrinsics;

/**
 * Gives empty bodies for the lifecycle callbacks a tracker does not need, leaving the rest to
 * subclasses.
 */
public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.e(activity, "activity");
        Intrinsics.e(bundle, "outState");
    }


    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.e(activity, "activity");
    }


    @Override
    public void onActivityStopped(final Activity activity) {
        Intrinsics.e(activity, "activity");
    }
}
