import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testing.Ui;

/**
 * Starts the app under Robolectric as its launcher would and prints what is on the screen.
 * Not a test (surefire skips it): mvn test -Dtest=Launch [-Dstart=CLASS] [-Dtap="text to tap"]...
 * -Dstart starts that activity of the manifest instead of the launcher.
 * Each -Dtap value (several separated by "|": a text, a content description or an id name) is
 * tapped in turn, then the screen is printed again.
 */
// the calculators measure their text (TextAutoSizer): real text bounds need native graphics
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("start", "");
        // With no start property the app's launcher activity is used. The manifest must declare
        // one.
        Intent intent = screen.isEmpty() ? RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
        Activity activity = start(intent);
        print(activity);
        String taps = System.getProperty("tap", "");
        // An empty property gives no taps, not one empty label. split takes a regex, so the bar is
        // escaped.
        for (String label : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // An open dialog is searched first, since it covers the activity. A label not found in
            // it is then sought on the activity.
            View target = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), label) : null;
            if (target == null) {
                target = find(activity.getWindow().getDecorView(), label);
            }
            System.out.println("\n>>> tap \"" + label + "\"" + (target == null ? ": not on screen" : ""));
            if (target == null) {
                // Later labels are not tried once one is missing.
                break;
            }
            // a label inside a button: tap the button
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            Ui.tap(target);
            // Reading the next started activity takes it off the queue. A tap that opens a screen
            // carries on from the new activity.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            } else if (activity.isFinishing()) {
                System.out.println("(the screen closed)");
                break;
            }
            print(activity);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The class is read from the intent's component, so the intent must name its class
        // explicitly.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and making it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during startup so the first print shows its result.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void print(Activity activity) {
        // let scrolls and animations finish: a pager scrolls as its window draws frames
        View decor = activity.getWindow().getDecorView();
        // At least 1x1, because a bitmap cannot have a zero side, as happens before layout.
        Bitmap frame = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        // 20 rounds of 50 ms give one second of main-looper time, with a frame drawn after each.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            decor.draw(new Canvas(frame));
        }
        System.out.println("\n=== " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), "");
        }
    }

    /** The shown view whose text, content description or id name is the label. */
    private static View find(View view, String label) {
        // Hidden or off-screen views are skipped with all their children, so only what a user
        // could see can be tapped.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // The first match in depth-first order wins. contentEquals compares the CharSequence text
        // without needing a String.
        if (label.equals(idName(view)) || label.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // Views without an id have no name to match.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null; // an id made in code
        }
    }

    private static void dump(View view, String indent) {
        // hidden, or laid out off the screen (e.g. the pager's other pages)
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (idName(view) != null) {
            line.append(" #").append(idName(view));
        }
        if (view.getContentDescription() != null) {
            line.append(" (").append(view.getContentDescription()).append(')');
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        // named is true when an id, description or text was added. Unnamed groups print nothing
        // and their children keep the same indent.
        boolean named = line.length() > indent.length() + view.getClass().getSimpleName().length();
        if (named || !(view instanceof ViewGroup)) {
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), named ? indent + "  " : indent);
            }
        }
    }
}
