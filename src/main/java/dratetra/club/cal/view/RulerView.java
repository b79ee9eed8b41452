/*
 * Draws an on-screen ruler with ticks every millimetre on the left edge and every tenth of an inch
 * on the right, plus two draggable horizontal markers, and prints the gap between them in both
 * scales. setView derives the two pixel scales from the display's horizontal dpi, and
 * onSizeChanged stores the view size. dispatchTouchEvent moves whichever marker a touch picked.
 * onDraw repaints everything from that shared state: the ticks, the shaded band between the
 * markers, the marker icons and two rotated distance labels. Until setView succeeds, the left
 * scale is 10 px per tick and the right scale is 0.
 */
package dratetra.club.cal.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import com.hj.taxandloan.R;

import java.text.DecimalFormat;

public class RulerView extends View {
    private Paint paint;
    /**
     * Counts ticks drawn in the current pass and wraps at 5, so the tick drawn while it is 0 (i =
     * 0, 5, 10, …) is the long one.
     */
    private int tickCount = 0;
    private double pixelsPerMm = 10.0;
    /**
     * Pixels per tenth of an inch once setView runs. While it is 0, every right-side tick lands at
     * y = 10, and the second distance divides by zero, which DecimalFormat prints as an infinity
     * sign.
     */
    private double pixelsPerTenth = 0.0;
    /**
     * Marker positions in view pixels. Dragging can put either one above the other, so onDraw
     * orders them before shading.
     */
    private float topMarkerY = 500f;
    private float bottomMarkerY = 700f;
    private double viewWidth;
    private double viewHeight;
    /**
     * Chosen on each ACTION_DOWN as the marker nearer the touch; equal distances pick the top
     * marker.
     */
    private boolean isTopMarkerActive = true;
    /**
     * True only when the down landed within 100 px of the chosen marker; otherwise the following
     * moves are ignored.
     */
    private boolean isDragging = false;
    private int fillColor = 0;
    private int markerColor = 0;
    private Bitmap rulerBitmap;
    private Rect bitmapSrcRect, bitmapDstRect;
    private String firstUnit, secondUnit;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private int textColorRes = R.color.dj;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL); // 填充
        this.paint.setColor(context.getResources().getColor(textColorRes));
        RectF rulerRectF = new RectF();
        this.fillColor = context.getResources().getColor(R.color.bh);
        this.markerColor = context.getResources().getColor(R.color.bv);
        this.rulerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.h0);
        this.bitmapSrcRect = new Rect();
        this.bitmapDstRect = new Rect();
        this.firstUnit = context.getResources().getString(R.string.b8);
        this.secondUnit = context.getResources().getString(R.string.ci);
    }

    /**
     * Handles the whole gesture here instead of in onTouchEvent, and returns true for every event
     * so the view keeps receiving it. Example: markers at 500 and 700 with a down at 640, the
     * bottom one is nearer (60 < 140) and within 100 px, so moves drag the bottom marker.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (isDragging) {
                float move_y = ev.getY();
                // Moves above y = 10, where the tick scale starts, or below the view height are
                // dropped, leaving the marker at its last valid spot.
                if (move_y >= 10 && move_y <= viewHeight) {
                    if (isTopMarkerActive) {
                        topMarkerY = move_y;
                    } else {
                        bottomMarkerY = move_y;
                    }

                    invalidate();
                }
            } else {
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float down_y = ev.getY();
            isDragging = false;
            if (Math.abs(down_y - bottomMarkerY) < Math.abs(down_y - topMarkerY)) {
                isTopMarkerActive = false;
                if (Math.abs(down_y - bottomMarkerY) < 100f) {
                    isDragging = true;
                }
            } else {
                isTopMarkerActive = true;
                if (Math.abs(down_y - topMarkerY) < 100f) {
                    isDragging = true;
                }
            }
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStrokeWidth(2.0f);
        this.paint.setColor(this.getResources().getColor(textColorRes));
        int i = 0;

        while (true) {
            // Left ticks are pixelsPerMm apart, and the right ticks reuse the same index with
            // pixelsPerTenth, so both scales stop when the left one passes viewHeight. With
            // viewHeight still 0 the loop ends at once.
            final double tickY = 10 + i * this.pixelsPerMm;
            if (tickY > viewHeight) {
                break;
            }

            // Short ticks are a sixteenth of the width and long ones an eighth; at width 800 that
            // is 50 and 100 px.
            double tickLength = viewWidth / 16.0;
            if (tickCount == 0) {
                tickLength = viewWidth / 8.0;
            }

            this.tickCount++;
            canvas.drawLine(0f, (float) (tickY), (float) tickLength, (float) (10 + i * this.pixelsPerMm), this.paint);
            canvas.drawLine((float) (viewWidth - tickLength), (float) (10 + i * this.pixelsPerTenth), (float) (viewWidth), (float) (10 + i * this.pixelsPerTenth), this.paint);
            if (tickCount == 5) {
                tickCount = 0;
            }

            // Every tenth tick is labelled i / 10, which counts centimetres on the left and whole
            // inches (ten tenths) on the right.
            if (i == 0 || i % 10 == 0) {
                this.paint.setTextSize(25f);
                // After rotate(-90) a point (x, y) lands at screen (y, -x), hence the negated x.
                // The label ends up right of the long tick near y = tickY + 2, reading bottom to top.
                // Each rotation is undone before the next drawing.
                canvas.rotate(-90f);
                canvas.drawText(
                        String.valueOf(i / 10),
                        -(float) ((tickY + 5) - 3),
                        (float) (viewWidth / 8.0 + 30), this.paint);

                canvas.rotate(90f);
                this.paint.setTextSize(40f);
                float cx = (float) (viewWidth - viewWidth / 8.0 - 40);
                float cy = (float) (10 + i * this.pixelsPerTenth + 5) - 3;
                // The right label is rotated +90 about its own anchor, so it reads top to bottom
                // just inside the long right tick; the matching −90 restores the canvas for later
                // drawing.
                canvas.rotate(90f, cx, cy);
                canvas.drawText(
                        String.valueOf(i / 10),
                        cx,
                        cy, this.paint);

                canvas.rotate(-90f, cx, cy);
            }

            ++i;
        }

        this.paint.setColor(fillColor);

        float top, bottom;
        // Ordering the two positions keeps drawRect's top above its bottom when the markers have
        // crossed.
        if (topMarkerY > bottomMarkerY) {
            top = bottomMarkerY;
            bottom = topMarkerY;
        } else {
            top = topMarkerY;
            bottom = bottomMarkerY;
        }

        canvas.drawRect(0, top, (float) viewWidth, bottom, paint);

        paint.setColor(markerColor);
        paint.setStrokeWidth(5.0f);
        canvas.drawLine(0f, topMarkerY, (float) viewWidth, topMarkerY, paint);
        canvas.drawLine(0f, bottomMarkerY, (float) viewWidth, bottomMarkerY, paint);

        // 绘制指示点
        bitmapSrcRect.left = 0;
        bitmapSrcRect.top = 0;
        bitmapSrcRect.right = rulerBitmap.getWidth();
        bitmapSrcRect.bottom = rulerBitmap.getHeight();
        // Each icon is the whole bitmap scaled into a 60 × 60 px square centred on the middle of
        // its marker line. The cast happens before halving, so width 1081 gives a centre of 540.
        bitmapDstRect.left = (int) viewWidth / 2 - 30;
        bitmapDstRect.top = (int) topMarkerY - 30;
        bitmapDstRect.right = (int) viewWidth / 2 + 30;
        bitmapDstRect.bottom = (int) topMarkerY + 30;
        canvas.drawBitmap(rulerBitmap, bitmapSrcRect, bitmapDstRect, paint);
        bitmapDstRect.left = (int) viewWidth / 2 - 30;
        bitmapDstRect.top = (int) (bottomMarkerY) - 30;
        bitmapDstRect.right = (int) viewWidth / 2 + 30;
        bitmapDstRect.bottom = (int) (bottomMarkerY) + 30;
        canvas.drawBitmap(rulerBitmap, bitmapSrcRect, bitmapDstRect, paint);

        // 绘制距离
        paint.setColor(this.getResources().getColor(textColorRes));
        paint.setTextSize(60f);
        float cx = (float) viewWidth / 3.0f;
        float cy = (float) viewHeight / 2.0f;
        canvas.rotate(-90f, cx, cy);
        // Gap in pixels over the pixels of 10 mm. With xdpi 254 (10 px/mm) and markers at 500 and
        // 700, 200 / 100 prints "2.00".
        canvas.drawText(decimalFormat.format(Math.abs(bottomMarkerY - topMarkerY) / (pixelsPerMm * 10)) + firstUnit, cx, cy, paint);

        canvas.rotate(90f, cx, cy);

        cx = (float) (viewWidth * 2.0) / 3.0f;
        cy = (float) viewHeight / 2.0f;
        canvas.rotate(90f, cx, cy);
        // Same gap over the pixels of one inch (ten tenths); the example above gives 200 / 254,
        // printed as "0.79".
        canvas.drawText(decimalFormat.format(Math.abs(bottomMarkerY - topMarkerY) / (pixelsPerTenth * 10)) + secondUnit, cx, cy, paint);
        canvas.rotate(-90f, cx, cy);

        // reset tick counter for the next frame
        tickCount = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the size used for the tick loop, for bounding drags and for placing the labels.
        // Before the first call both values are 0.
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
        Log.i("RulerView", "w=" + w + ",h=" + h);
    }

    /**
     * Sets pixelsPerMm = xdpi / 25.4 and pixelsPerTenth = xdpi / 10, so 254 dpi gives 10 and 25.4.
     * If any step throws, the stack trace is printed, the scales keep their earlier values, and
     * the view still redraws.
     */
    public void setView(Activity activity) {
        try {
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(new DisplayMetrics());
            Point point = new Point();
            // Looked up by reflection; if the method is absent this throws before either scale is
            // changed.
            Display.class.getMethod("getRealSize", new Class[]{Point.class}).invoke(display, new Object[]{point});
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.pixelsPerMm = (double) displayMetrics.xdpi / 25.4;
            this.pixelsPerTenth = (double) (displayMetrics.xdpi / 10.0f);
            Log.i("RulerView", pixelsPerTenth + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        invalidate();
    }
}
