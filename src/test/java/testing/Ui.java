package testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hj.taxandloan.R;

import app.ui.util.ClickDelayState;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Small steps a user takes, for the tests: start a screen, tap, type, read. */
public final class Ui {
    private Ui() {
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // setup only runs the lifecycle; idling also runs what onCreate and onResume posted, so
        // the screen is filled when it is returned.
        idle();
        return activity;
    }

    /** Runs what the main looper has queued, including delayed posts. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
        // idleMainLooper leaves tasks whose delay has not passed; this runs those too.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    /** Taps a view as a user who waited out the click debounce (it reads the wall clock). */
    public static void tap(View view) {
        // Without this, taps a few milliseconds apart would be dropped as double clicks.
        ClickDelayState.INSTANCE.setLastClickTime(0L);
        view.performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    public static String text(View view) {
        // Throws if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** A view's text once a worker thread has posted it (empty if it never comes). */
    public static String awaitText(Activity activity, int id) throws InterruptedException {
        // Waits up to 100 × 20 ms = 2 s, idling the looper each round so the worker's post reaches
        // the view.
        for (int i = 0; i < 100 && text(activity, id).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return text(activity, id);
    }

    /** The text of the app's latest custom toast, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a custom view, such as a plain Toast.makeText, gives null here rather
        // than its text.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        return text(toast.getView().findViewById(R.id.toast_text));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static Intent nextStarted(Activity activity) {
        // Consumes one recorded start, so the same intent is not seen twice; null when none is
        // left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The first descendant that shows exactly this text, or null. */
    public static View withText(View root, String value) {
        // Searches depth first, parent before children, and matches the whole text only.
        if (root instanceof TextView && value.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
