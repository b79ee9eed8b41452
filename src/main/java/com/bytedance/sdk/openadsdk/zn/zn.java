/*
 * Tracks whether the app is in the background by counting started activities: each start raises
 * the count, clears the flag and notifies the zn_2 listener, and a stop that brings the count to
 * zero sets the flag and notifies it. The flag is static, so all instances share it.
 */
package com.bytedance.sdk.openadsdk.zn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class zn implements Application.ActivityLifecycleCallbacks {

    private int c = 0;
    private static volatile boolean zn;
    private zn_2 te;

    public zn() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        c++;
        zn = false;
        if (te != null) {
            te.c();
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {


    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: A starts (1), B starts (2), A stops (1), B stops (0), so the background
        // callback fires once.
        c--;
        if (c == 0) {
            zn = true;
            if (te != null) {
                te.zn();
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public Boolean zn() {
        return zn;
    }


    public void zn(zn_2 listener) {
        this.te = listener;
    }

    public interface zn_2 {
        void c();

        void zn();
    }
}
