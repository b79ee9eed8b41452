/*
 * Finds a font size at which the given text fits on one line across the screen width, minus the
 * view's padding and a margin. The result is returned in sp and clamped to the range 10 to 40.
 */
package app.relation;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.TextView;

/**
 * 文本自动缩放
 */
public class TextAutoSizer {

    /**
     * 计算文本的合理字号
     *
     * @param tv   被计算的文本
     * @param text 文本内容
     * @return 合适的字号，单位sp
     */
    public static float computeFittedTextSize(Context context, TextView tv, String text) {
        // Available width is the screen width minus both horizontal paddings, 30 dp and another 20
        // px.
        int singleLineWidth = DisplayUtils.INSTANCE.getScreenWidth(context)
                - tv.getPaddingLeft() - tv.getPaddingRight()
                - DisplayUtils.INSTANCE.dpToPx(context,30) - 20;
        Paint mTextPaint = new Paint();
        Rect rect = new Rect();
        mTextPaint.setTypeface(tv.getTypeface());
        // getTextSize is in pixels, so each step below changes the size by 1 px.
        float size = tv.getTextSize();
        mTextPaint.setTextSize(size);
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        if (rect.width() > singleLineWidth) {
            // Shrinks 1 px at a time until the measured bounds are no wider than the available
            // width.
            while (rect.width() > singleLineWidth) {
                size = size - 1.0f;
                mTextPaint.setTextSize(size);
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
            }
        } else if (rect.width() > 0 && rect.width() < singleLineWidth) {
            // Grows while it fits, backing off one step once it overflows. Text with no width
            // (empty or blank) keeps its size.
            while (rect.width() < singleLineWidth) {
                size = size + 1.0f;
                mTextPaint.setTextSize(size);
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
                if (rect.width() > singleLineWidth) {
                    size = size - 1.0f;
                    break;
                }
            }
        }
        // The limits apply after conversion, so they are in sp: a fitted size that converts to 52
        // sp returns 40.
        float resultSize = DisplayUtils.INSTANCE.pxToSp(context, size);
        if(resultSize>40){//限制最大字号
            resultSize = 40;
        }else if(resultSize<10){//限制最小字号
            resultSize = 10;
        }
        return resultSize;
    }
}
