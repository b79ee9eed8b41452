/*
 * Draws the ruler and protractor views onto a recording canvas and drags them with synthetic
 * touches, checking the readings each view draws as text. drag sends one down, one move and one up
 * at a single x, so each gesture is a straight vertical pull.
 */
package dratetra.club.cal.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;


import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {

    /** The texts a view draws. */
    private static List<String> drawnTexts(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out, since
        // Bitmap.createBitmap throws on a zero width or height. Only text passed to
        // drawText(String, float, float, Paint) is recorded.
        final List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        view.draw(canvas);
        return texts;
    }

    /**
     * All three events share one timestamp and there is a single move, so the view sees the finger
     * jump from fromY straight to toY.
     */
    private static void drag(View view, float x, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * The qualifiers fix screen size and xhdpi density, which the centimetre and inch readings
     * depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rulerReadsTheGapBetweenItsMarkers() {
        Activity activity = Ui.start(RulerActivity.class);
        View ruler = activity.findViewById(R.id.or);
        List<String> texts = drawnTexts(ruler);
        // Both units must agree: 1.59 cm / 2.54 ≈ 0.626 in, and after the drag 3.97 cm ≈ 1.56 in.
        assertTrue(texts.contains("1.59厘米") && texts.contains("0.62英寸"));

        drag(ruler, 100, 690, 1000);
        texts = drawnTexts(ruler);
        assertTrue(texts.contains("3.97厘米") && texts.contains("1.56英寸"));

        // This drag between y 200 and 100 is expected to leave the reading at 3.97 cm.
        drag(ruler, 100, 200, 100);
        assertTrue(drawnTexts(ruler).contains("3.97厘米"));
    }

    @Test
    public void protractorShowsTheAngleOverTheCamera() {
        Activity activity = Ui.start(ProtractorActivity.class);
        ViewGroup camera = activity.findViewById(R.id.cm);
        // Until the camera permission is granted, R.id.cm stays empty. The grant is fed back with
        // request code 1001, after which a ProtractorOverlay must be its first child.
        assertEquals(Manifest.permission.CAMERA, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, camera.getChildCount());
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(camera.getChildAt(0) instanceof ProtractorOverlay);

        View protractor = activity.findViewById(R.id.ns);
        assertEquals(Arrays.asList("26.7°"), drawnTexts(protractor));
        // The expected 45.0° fits a line pivoting at (0, middle), as in the last test: the finger
        // ends at (100, middle − 100), a rise of 100 over 100.
        int middle = protractor.getHeight() / 2;
        drag(protractor, 100, middle - 50, middle - 100);
        assertEquals(Arrays.asList("45.0°"), drawnTexts(protractor));

        // This drag starts near the bottom edge, away from the 45° line, and is expected to change
        // nothing.
        drag(protractor, 200, protractor.getHeight() - 10, middle);
        assertEquals(Arrays.asList("45.0°"), drawnTexts(protractor));
    }

    @Test
    public void protractorDragsTheLineUnderTheFingerAtAnySize() {
        Activity activity = Ui.start(ProtractorActivity.class);
        View protractor = activity.findViewById(R.id.ns);
        // Fixing the view at 400 by 600 and running the layout pass makes the pixel positions
        // below exact.
        protractor.getLayoutParams().width = 400;
        protractor.getLayoutParams().height = 600;
        protractor.requestLayout();
        Ui.idle();
        // line two runs from (0, 300) to (400, 150); (200, 225) lies on it
        assertEquals(Arrays.asList("20.6°"), drawnTexts(protractor));
        // Before the drag, 150 over 400 gives atan 0.375 ≈ 20.6°. Dragging to (200, 100) makes a
        // rise of 200 over 200 from (0, 300), and atan 1 = 45.0°.
        drag(protractor, 200, 225, 100);
        assertEquals(Arrays.asList("45.0°"), drawnTexts(protractor));
    }
}
