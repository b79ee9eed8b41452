/*
 * Draws a horizontal BMI scale: a bar bitmap centered in the view, threshold numbers above it,
 * four category labels below it, and a cursor bitmap placed over the bar for the current bmi
 * value. The constructor loads both bitmaps and sets up the paint. setBmi stores a value and
 * invalidates, and onDraw then works out every position again from the bitmap sizes and fixed
 * offsets. The bar is split into four equal quarters, one per BMI band, and the value is mapped
 * linearly within its band.
 */
package com.dn.monster.tools.bmi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hj.taxandloan.R;

public final class BmiProgressView extends View {
    /**
     * Serves both as the text size of the threshold row and as that row's baseline y, so the bar
     * is drawn below it at labelTextSize + progressTopOffset.
     */
    public final float labelTextSize = 40.0F;
    public final float valueTextSize = 40.0F;
    public final float progressTopOffset = 25.0F;
    public final float labelGap = 30.0F;
    public double bmi = 18.5D;
    public final Bitmap progressBitmap;
    public final Bitmap cursorBitmap;
    public Paint paint;

    /**
     * Invalidating schedules onDraw, which recomputes the cursor position from this value; nothing
     * is cached between draws.
     */
    public final void setBmi(double bmi) {
        this.bmi = bmi;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float bmpWidth = (float) this.progressBitmap.getWidth();
        float bmpHeight = (float) this.progressBitmap.getHeight();
        float cursorWidth = (float) this.cursorBitmap.getWidth();
        float cursorHeight = (float) this.cursorBitmap.getHeight();
        // Centers the bar horizontally, and every x below is measured from this edge; because the
        // paint uses CENTER alignment, each drawText x is the text's midpoint.
        float left = ((float) this.getWidth() - bmpWidth) / (float) 2;
        Paint currentPaint = this.paint;
        currentPaint.setTextSize(this.labelTextSize);
        float quarterWidth = bmpWidth / (float) 4;
        canvas.drawText("18.5", left + quarterWidth, this.labelTextSize, currentPaint);
        float halfWidth = bmpWidth / (float) 2;
        canvas.drawText("24", left + halfWidth, this.labelTextSize, currentPaint);
        float threeQuarterWidth = quarterWidth * (float) 3;
        canvas.drawText("30", left + threeQuarterWidth, this.labelTextSize, currentPaint);
        canvas.drawBitmap(this.progressBitmap, left, this.labelTextSize + this.progressTopOffset, this.paint);
        currentPaint.setTextSize(this.valueTextSize);
        // Offsets of 1, 3, 5 and 7 eighths put each category label in the middle of its quarter,
        // on a baseline valueTextSize + bar height + labelGap below the bar's top.
        float eighthWidth = bmpWidth / (float) 8;
        float thinY = this.labelTextSize + this.progressTopOffset + (this.valueTextSize + bmpHeight + this.labelGap);
        canvas.drawText("偏瘦", left + eighthWidth, thinY, currentPaint);
        float normalX = left + eighthWidth * (float) 3;
        float normalY = this.labelTextSize + this.progressTopOffset + (this.valueTextSize + bmpHeight + this.labelGap);
        canvas.drawText("标准", normalX, normalY, currentPaint);
        float overweightX = left + eighthWidth * (float) 5;
        float overweightY = this.labelTextSize + this.progressTopOffset + (this.valueTextSize + bmpHeight + this.labelGap);
        canvas.drawText("偏胖", overweightX, overweightY, currentPaint);
        float obeseX = left + eighthWidth * (float) 7;
        float obeseY = this.labelTextSize + this.progressTopOffset + (this.valueTextSize + bmpHeight + this.labelGap);
        canvas.drawText("肥胖", obeseX, obeseY, currentPaint);
        // Each BMI band is mapped linearly onto its quarter of the bar
        float x;
        // The bands below 18.5, 18.5–24, 24–30 and 30–50 cover 18.5, 5.5, 6 and 20 BMI units per
        // quarter; for a 400-px bar, bmi 21.25 gives 100 / 5.5 × 2.75 + 100 = 150.
        if (bmi < (double) 18.5F) {
            x = (float) ((double) quarterWidth / 18.5D * this.bmi);
        } else if (bmi >= (double) 18.5F && bmi <= (double) 24.0F) {
            x = (float) ((double) (quarterWidth / 5.5F) * (this.bmi - (double) 18.5F) + (double) quarterWidth);
        } else if (bmi > (double) 24.0F && bmi <= (double) 30.0F) {
            x = (float) ((double) (quarterWidth / 6.0F) * (this.bmi - (double) 24.0F) + (double) halfWidth);
        } else if (bmi > (double) 30.0F && bmi < (double) 50.0F) {
            x = (float) ((double) (quarterWidth / 20.0F) * (this.bmi - (double) 30.0F) + (double) threeQuarterWidth);
        } else {
            // At 50 and above the cursor is pinned, so its right edge lines up with the bar's
            // right edge.
            x = bmpWidth - cursorWidth / (float) 2;
        }

        // x is where the cursor's center goes; subtracting half the cursor's size centers it on x
        // horizontally and on the bar's middle vertically.
        canvas.drawBitmap(this.cursorBitmap, left + x - cursorWidth / (float) 2, this.labelTextSize + this.progressTopOffset + bmpHeight / (float) 2 - cursorHeight / (float) 2, this.paint);
    }

    public BmiProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.progressBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.bmi_progress_background);
        this.cursorBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.bmi_cursor_image);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint newPaint = this.paint;
        newPaint.setColor(context.getResources().getColor(R.color.main_text_dark_color));
        newPaint.setTextAlign(Paint.Align.CENTER);
    }
}
