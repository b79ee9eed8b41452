/*
 * Supplies empty bodies for the save-state, started and stopped callbacks, so subclasses must
 * implement only created, resumed, paused and destroyed.
 */
package app.ui.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }


    @Override
    public void onActivityStarted(Activity activity) {
    }


    @Override
    public void onActivityStopped(final Activity activity) {
    }
}
