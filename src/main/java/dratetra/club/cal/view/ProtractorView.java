/*
 * Draws two line segments from the middle of the left edge, a filled arc between them and their
 * angle in degrees, and lets the user drag either line. Each line is kept as a pivotX value, the y
 * at which it would cross x = width. From that, onSizeChanged and the move handler derive
 * lineLength and offsetY so that each segment has length width. A down event picks the nearer line
 * and arms dragging if it is within 100 pixels; move events then swing that line through the touch
 * point and redraw.
 */
package dratetra.club.cal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.hj.taxandloan.R;

import java.text.DecimalFormat;

//量角器
public class ProtractorView extends View {
    private Paint paint;
    private int width, height;// 宽和高
    private int arcColor, lineColor;
    private DecimalFormat angleFormat = new DecimalFormat("0.0");
    /**
     * Not x coordinates: each is the y where the line through (0, height/2) reaches x = width.
     */
    private float pivotX1, pivotX2;// 星点坐标
    private RectF arcBounds;
    /**
     * Vertical offset of each line's end from height/2; together with lineLength it gives the end
     * point.
     */
    private float offsetY1, offsetY2;// dy的大小
    private float lineLength1, lineLength2;//直线的长度
    /**
     * Last finite end y of each line, used in onDraw to decide whether a vertical line points up
     * or down.
     */
    private float previousEndY1 = 0, previousEndY2 = 0;

    private boolean firstLineActive = true;//true->top line | false->bottom line
    /**
     * Set only on a down event near a line, and cleared on the next down event.
     */
    private boolean touchDragging = false;

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Align.CENTER);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(4);
        paint.setTextSize(60);
        arcBounds = new RectF();
        arcColor = context.getResources().getColor(R.color.dl);
        lineColor = context.getResources().getColor(R.color.c1);
    }

    private boolean chooseClosestLine(MotionEvent event) {//选择最近的线条
        float x = event.getX();
        float y = event.getY();

        //直线一方程的字母系数
        float slope1 = (pivotX1 - height / 2) / width;
        float yFactor1 = 1f, intercept1 = height / 2;
        //直线二方程的字母系数
        float slope2 = (pivotX2 - height / 2) / width;
        float yFactor2 = 1f, intercept2 = height / 2;

        float distance1 = Math.abs(x * slope1 - y * yFactor1 + intercept1) / (float) Math.sqrt(slope1 * slope1 + yFactor1 * yFactor1);
        float distance2 = Math.abs(x * slope2 - y * yFactor2 + intercept2) / (float) Math.sqrt(slope2 * slope2 + yFactor2 * yFactor2);

        Log.i("isOneOrTwoLine", "fa_one:" + distance1 + ",fa_two:" + distance2);
        // An infinite slope from a vertical line gives NaN, and treating it as 0 makes that line
        // count as touched.
        if (Double.isNaN(distance1))
            distance1 = 0;
        if (Double.isNaN(distance2))
            distance2 = 0;

        if (distance1 <= distance2) {//选择最短直线方案
            if (distance1 < 100)
                touchDragging = true;
            return true;
        } else {
            if (distance2 < 100)
                touchDragging = true;
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_MOVE) {//手指滑动事件分析
            if (touchDragging) {
                float x = event.getX();
                float y = event.getY();
                if (x < 0)
                    return true;

                if (firstLineActive) {
                    // Swings the line through the touch point, with slope (y - height/2)/x
                    // extended to x = width. Example: width 400, height 800 and a touch at (200,
                    // 300) give slope -0.5 and pivotX1 200.
                    pivotX1 = height / 2 - width * -(y - height / 2) / x;
                    // Scaled so that lineLength^2 + offsetY^2 = width^2; the example gives
                    // sqrt(160000 / 1.25) ≈ 357.8 and offsetY ≈ -178.9. At x = 0 the slope is
                    // infinite, which leaves length 0 and offsetY NaN.
                    lineLength1 = (float) Math.sqrt((width * width) / (((pivotX1 - height / 2) / width) * ((pivotX1 - height / 2) / width) + 1));
                    offsetY1 = (pivotX1 - height / 2) / width * lineLength1;
                } else {
                    pivotX2 = height / 2 - width * -(y - height / 2) / x;
                    lineLength2 = (float) Math.sqrt((width * width) / (((pivotX2 - height / 2) / width) * ((pivotX2 - height / 2) / width) + 1));
                    offsetY2 = (pivotX2 - height / 2) / width * lineLength2;
                }

                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDragging = false;
            // A touch left of the view's edge neither picks a line nor arms dragging.
            if (event.getX() > 0)
                firstLineActive = chooseClosestLine(event);
            else return true;
        }
        // Every event is reported as handled, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制直线
        paint.setColor(lineColor);
        canvas.drawLine(0, height / 2, lineLength1, offsetY1 + height / 2, paint);
        canvas.drawLine(0, height / 2, lineLength2, offsetY2 + height / 2, paint);

        //起始位置坐标
        float arcStartPoint1Y = offsetY1 + height / 2;
        float arcStartPoint2Y = offsetY2 + height / 2;
        //绘制扇形
        paint.setColor(arcColor);

        // The arc has radius width/4 and is centered on the lines' shared start at (0, height/2),
        // so its left half falls outside the view.
        int redius = width / 4;
        arcBounds.left = -redius;
        arcBounds.right = +redius;
        arcBounds.top = height / 2 - redius;
        arcBounds.bottom = height / 2 + redius;

        // (height/2 - endY)/length is minus the slope, so atan of it gives each line's angle above
        // horizontal.
        float degree1 = (height / 2 - arcStartPoint1Y) / lineLength1;
        float degree2 = (height / 2 - arcStartPoint2Y) / lineLength2;

        float startAngle = (float) Math.toDegrees(Math.atan(degree1));
        float endAngle = (float) Math.toDegrees(Math.atan(degree2));

        // Both values being NaN marks a vertical line; it becomes +90 or -90 depending on which
        // side of height/2 its end was on last time.
        if (Float.isNaN(startAngle) && Float.isNaN(arcStartPoint1Y)) {
            if (previousEndY1 < this.height / 2)
                startAngle = 90;
            else
                startAngle = -90;
        } else
            previousEndY1 = arcStartPoint1Y;

        if (Float.isNaN(endAngle) && Float.isNaN(arcStartPoint2Y)) {
            if (previousEndY2 < this.height / 2)
                endAngle = 90;
            else
                endAngle = -90;
        } else
            previousEndY2 = arcStartPoint2Y;

        // Canvas angles run clockwise, so the lower angle is negated as the start and the sweep is
        // negative. Example: lines at 0° and 26.6° start at 0 and sweep -26.6, which is upward.
        canvas.drawArc(arcBounds, -(startAngle > endAngle ? endAngle : startAngle), -Math.abs(endAngle - startAngle), true, paint);

        //写入角度文本
        paint.setColor(getResources().getColor(R.color.dj));
        float angle = Math.abs(endAngle - startAngle);
        String txt = angleFormat.format(angle);
        // The text is drawn rotated 90 degrees about (width/8, height/2), then the canvas is
        // turned back so later drawing is unaffected.
        canvas.rotate(90, width / 8, height / 2);
        canvas.drawText(txt + "°", width / 8, height / 2, paint);
        canvas.rotate(-90, width / 8, height / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        pivotX1 = height / 2;
        pivotX2 = height / 4;
        lineLength1 = (float) Math.sqrt(width * width / (((pivotX1 - height / 2) / width) * ((pivotX1 - height / 2) / width) + 1));
        offsetY1 = (pivotX1 - height / 2) / width * lineLength1;
        lineLength2 = (float) Math.sqrt(width * width / (((pivotX2 - height / 2) / width) * ((pivotX2 - height / 2) / width) + 1));
        offsetY2 = (pivotX2 - height / 2) / width * lineLength2;
    }

}
