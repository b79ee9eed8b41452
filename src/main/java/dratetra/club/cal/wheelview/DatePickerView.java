/*
 * Draws a vertical wheel of strings in which the centre item is largest and most opaque, while its
 * neighbours shrink and fade with distance; the user can drag, fling and snap it. Touch moves feed
 * moveOffset. Each time the offset passes half an item spacing (1.6 × minTextSize), the selection
 * shifts by one: in loop mode the list rotates, otherwise selectedIndex changes. On release, a
 * quick flick schedules FastScrollTask on the Timer, whose messages step the offset on the main
 * thread through fastHandler. SettleTask and settleHandler then pull the offset back to zero and
 * report the centred item.
 */
package dratetra.club.cal.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import dratetra.club.cal.util.DensityUtil;

public class DatePickerView extends View {

    /**
     * Step size in pixels for settling and the base of the fling step. initPaints overwrites it
     * with 10 dp truncated to whole pixels, and because it is static, every instance shares it.
     */
    public static float MIN_MOVE_DISTANCE = 10f;
    private Context context;
    private Paint centerPaint;
    private Paint otherPaint;
    private long downTime;
    private int downY;
    private boolean hasMoved; // 存在移动事件
    private List<String> items;
    private float lastTouchY;
    /**
     * Drag displacement of the centre item in pixels, positive downward; scrolling folds it back
     * by one spacing whenever it passes half of one.
     */
    private float moveOffset;
    private OnSelectListener selectListener;
    private Timer timer;
    private SettleTask settleTask;
    private FastScrollTask fastScrollTask;

    // data
    private int scrollDirection; //滚动方向
    /**
     * Index of the centre item. In loop mode it stays put while the list rotates beneath it;
     * otherwise it moves through a fixed list.
     */
    private int selectedIndex;
    private int timesCounter = 0; // 统计滚动了多少次了
    /**
     * Pixels added to moveOffset on each fling tick, set on ACTION_UP.
     */
    private int fastScrollTimes;

    private boolean canScroll = true;
    // draw props
    private float maxTextSize = 120f;
    private float minTextSize = 40f;
    private float maxAlpha = 255f;
    private float minAlpha = 120f;
    private int viewHeight;
    private int viewWidth;
    /**
     * Set by onMeasure; until then the sizes are 0, so onDraw skips drawing.
     */
    private boolean isReady;
    private boolean isLoop = true;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initPaints();
    }

    /**
     * A new touch cancels any running fling or settle, so the finger takes over from the current
     * offset.
     */
    private void onTouchDown(MotionEvent event) {
        if (this.settleTask != null) {
            this.settleTask.cancel();
            this.settleTask = null;
        }

        if (this.fastScrollTask != null) {
            this.fastScrollTask.cancel();
            this.fastScrollTask = null;
        }

        lastTouchY = event.getY();
    }

    /**
     * Resets the shared tick counter and sends a fling message every 10 ms from now; fastHandler
     * stops after totalTimes messages and starts settling.
     */
    private void startFastScroll(int totalTimes) {
        System.out.println(" doFasttimes = " + totalTimes);
        timesCounter = 0;
        this.fastScrollTask = new FastScrollTask(this.fastHandler, this.scrollDirection, totalTimes);
        this.timer.schedule(this.fastScrollTask, 0L, 10L);
    }

    private void startSettling() {
        // An offset within 0.0001 of zero is just zeroed with no settle pass, so the listener is
        // not notified in that case. Otherwise any running settle is replaced by a fresh one
        // ticking every 10 ms.
        if (Math.abs(moveOffset) < 0.0001) {
            this.moveOffset = 0.0F;
        } else {
            System.out.println("mMoveLen = " + this.moveOffset);
            if (this.settleTask != null) {
                this.settleTask.cancel();
                this.settleTask = null;
            }

            this.settleTask = new SettleTask(this.settleHandler);
            this.timer.schedule(this.settleTask, 0L, 10L);
        }
    }

    private void drawCenterItem(Canvas canvas) {
        // 控制缩放量
        float scale = this.calcScale((float) this.viewHeight / 4.0F, moveOffset);
        float textSize = scale * (this.maxTextSize - this.minTextSize) + this.minTextSize;
        System.out.println("hahaha === " + textSize);
        this.centerPaint.setTextSize(textSize);
        this.centerPaint.setAlpha((int) (scale * (this.maxAlpha - this.minAlpha) + this.minAlpha));

        // X, Y轴的坐标
        float y;
        double baseY = (float) ((double) this.viewHeight / 2.0D + (double) this.moveOffset);
        Paint.FontMetricsInt fmi = this.centerPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centres the glyphs on baseY; top
        // −30 and bottom 8 put the baseline 11 px below baseY.
        y = (float) (baseY - ((double) fmi.bottom / 2.0D + (double) fmi.top / 2.0D));
        canvas.drawText(this.items.get(this.selectedIndex), (float) this.viewWidth / 2.0F, y, this.centerPaint);

        // Every item in the list is drawn. Those past the radius get scale 0, that is minTextSize
        // and minAlpha, and simply fall outside the canvas.
        int offset;
        //向上偏移的item
        for (offset = 1; this.selectedIndex - offset >= 0; ++offset) {
            this.drawOtherItem(canvas, offset, -1);
        }

        //向下偏移的item
        for (offset = 1; this.selectedIndex + offset < this.items.size(); ++offset) {
            this.drawOtherItem(canvas, offset, 1);
        }

    }

    private void drawOtherItem(Canvas canvas, int position, int type) {
        // type is −1 for items above and 1 for items below. d is the distance from the centre,
        // position spacings of 1.6 × minTextSize shifted by moveOffset in that direction, and it
        // sets both scale and y. With minTextSize 95 and no offset, position 1 sits 152 px from
        // the middle.
        float d = 1.6F * this.minTextSize * (float) position + (float) type * this.moveOffset;
        //获取当前item的大小比例因子
        float scale = this.calcScale((float) this.viewHeight / 4.0F, d);
        //设置当前item的画笔大小以及透明度
        this.otherPaint.setTextSize(scale * (this.maxTextSize - this.minTextSize) + this.minTextSize);
        this.otherPaint.setAlpha((int) (scale * (this.maxAlpha - this.minAlpha) + this.minAlpha));

        // X, Y轴的坐标
        float y;

        //计算坐标轴
        double baseY = (float) ((double) this.viewHeight / 2.0D + (double) ((float) type * d));
        Paint.FontMetricsInt fmi = this.otherPaint.getFontMetricsInt();
        y = (float) (baseY - ((double) fmi.bottom / 2.0D + (double) fmi.top / 2.0D));
        //画出当前item
        canvas.drawText(this.items.get(this.selectedIndex + type * position), (float) this.viewWidth / 2.0F, y, this.otherPaint);
    }

    private void initPaints() {
        MIN_MOVE_DISTANCE = (int) (DensityUtil.getDensity(this.context) * 10f);
        // Starts with an empty list, so setData must supply at least one item before the first
        // draw; items.get(selectedIndex) would otherwise throw.
        this.timer = new Timer();
        this.items = new ArrayList();
        this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerPaint.setStyle(Paint.Style.FILL);
        this.centerPaint.setTextAlign(Paint.Align.CENTER);
        this.centerPaint.setColor(ContextCompat.getColor(context, R.color.ci));
        this.otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.otherPaint.setStyle(Paint.Style.FILL);
        this.otherPaint.setTextAlign(Paint.Align.CENTER);
        this.otherPaint.setColor(ContextCompat.getColor(context, R.color.a7));
    }

    /**
     * 循环模式下把第一项移到末尾
     */
    private void rotateLeft() {
        if (isLoop) {
            String temp = this.items.get(0);
            this.items.remove(0);
            this.items.add(temp);
        }
    }

    private void rotateRight() {
        // In loop mode this moves the last item to the front, so the item at selectedIndex becomes
        // the one that was just above it; outside loop mode it does nothing.
        if (isLoop) {
            String temp = this.items.get(this.items.size() - 1);
            this.items.remove(this.items.size() - 1);
            this.items.add(0, temp);
        }
    }

    /**
     * 计算缩放量
     *
     * @param radius 半径
     * @param offset 高度
     */
    private float calcScale(float radius, float offset) {
        // Returns 1 − (offset / radius)², clamped at 0. The result is the same for ±offset and 0
        // beyond one radius.
        double d = 1.0D - Math.pow((double) (offset / radius), 2.0D);
        float scale = (float) d;
        return scale < 0.0F ? 0.0F : scale;
    }

    private void notifySelect() {
        if (this.selectListener != null) {
            this.selectListener.onSelect(this.items.get(this.selectedIndex));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With scrolling disabled this returns false without dispatching, so onTouchEvent never
        // sees the event.
        return this.canScroll && super.dispatchTouchEvent(ev);
    }

    public int getSelected() {
        // In loop mode this is a position in the rotated list, not in the order the list was
        // given.
        return this.selectedIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach stopped the timer's thread; a new one settles whatever a fling or settle left.
        if (this.timer == null) {
            this.timer = new Timer();
            this.startSettling();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer thread and drops pending handler messages, so no tick reaches the view
        // once it leaves the window. onAttachedToWindow creates a new timer.
        super.onDetachedFromWindow();
        this.timer.cancel();
        this.timer = null;
        this.settleTask = null;
        this.fastScrollTask = null;
        this.fastHandler.removeCallbacksAndMessages(null);
        this.settleHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 在没有准备妥当之前，不作画。
        if (this.isReady) {
            this.drawCenterItem(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = this.getMeasuredHeight();
        this.viewWidth = this.getMeasuredWidth();
        // Text sizes follow the height: max is a third of it and min is that over 1.4. Height 420
        // gives 140 and 100, which is an item spacing of 160 px.
        this.maxTextSize = (float) this.viewHeight / 3.0F;
        this.minTextSize = this.maxTextSize / 1.4F;
        this.isReady = true;
        this.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.onTouchDown(event);
                // 初始化Touch数据
                hasMoved = false;
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // 赋值
                if (event.getY() > this.lastTouchY) {
                    scrollDirection = 1; // 小于零是向上运动趋势
                } else {
                    scrollDirection = -1;
                }
                // hasMoved marks a drag of at least 10 dp from the down point; on release it is
                // what separates a fling from a tap.
                if (Math.abs(event.getY() - downY) >= (int) (DensityUtil.getDensity(context) * 10f)) {
                    hasMoved = true; // 判断是否产生了移动事件。
                }
                // view跟着手指动
                this.moveOffset += event.getY() - this.lastTouchY;

                //整个item的移动
                if (this.moveOffset > this.minTextSize * 1.6F / 2) {
                    //移动距离大于一个item的二分之一,则表示中间item变成了上一个item,这个wheel需要进行一整套的循环实现
                    //非wheel的话,就直接该中间item的position即可
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        this.invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex--;
                    }
                    //将最后一个item添加到第一个.
                    this.rotateRight();
                    // Subtracting one spacing keeps the drawing continuous: an offset of 0.6
                    // spacing becomes −0.4 spacing around the new centre item.
                    this.moveOffset -= this.minTextSize * 1.6F;
                } else if (this.moveOffset < this.minTextSize * -1.6F / 2) {
                    //移动距离小于负的一个item的二分之一,则表示中间item变成了下一个item,这个wheel需要进行一整套的循环实现
                    //非wheel的话,就直接该中间item的position即可
                    if (!isLoop && selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();
                        this.invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex++;
                    }
                    //讲第一个item添加到最后一个.
                    this.rotateLeft();
                    this.moveOffset += this.minTextSize * 1.6F;
                }

                this.lastTouchY = event.getY();
                this.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - downTime <= 200 && hasMoved) { // 如果时间小于200ms，并且产生了移动，做一次滑动。
                    // Both fling values shrink linearly as the gesture takes longer. 100 ms at
                    // MIN_MOVE_DISTANCE 20 gives 30 px per tick for 75 ticks, 10 ms apart.
                    fastScrollTimes = (int) ((1 - (float) (System.currentTimeMillis() - downTime) / 200) * MIN_MOVE_DISTANCE * 3);
                    startFastScroll((int) ((1 - (float) (System.currentTimeMillis() - downTime) / 200) * 150));
                } else {
                    this.startSettling();
                }
                break;
        }
        return true;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setData(List<String> items) {
        // Keeps the given list rather than a copy, so loop-mode rotation reorders the caller's
        // list, which must then support remove and add. The first selection is a quarter of the
        // way in; an empty list leaves the index at 0.
        this.items = items;
        this.selectedIndex = items.size() / 4;
        this.invalidate();
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setSelected(int position) {
        // In loop mode the list rotates until the chosen item sits at size / 2, and the index ends
        // there. Size 10 and position 8 give three left rotations, moving that item from 8 to 5.
        // Outside loop mode the index is stored as given.
        this.selectedIndex = position;
        if (isLoop) {
            int distance = this.items.size() / 2 - this.selectedIndex;
            int i;
            if (distance < 0) {
                for (i = 0; i < -distance; ++i) {
                    this.rotateLeft();
                    --this.selectedIndex;
                }
            } else if (distance > 0) {
                for (i = 0; i < distance; ++i) {
                    this.rotateRight();
                    ++this.selectedIndex;
                }
            }
        }
        this.invalidate();
    }

    public void setSelected(String mSelectItem) {
        // Selects the first item equal to the string; with no match the selection is unchanged.
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).equals(mSelectItem)) {
                this.setSelected(i);
                break;
            }
        }
    }

    public interface OnSelectListener {
        void onSelect(String item);
    }

    /**
     * Runs on the Timer thread and only posts an empty message, so every offset change happens on
     * the handler's thread.
     */
    class SettleTask extends TimerTask {
        Handler handler;

        public SettleTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            this.handler.sendMessage(this.handler.obtainMessage());
        }
    }

    /**
     * Each run numbers its message through the shared timesCounter (what), carrying the direction
     * in arg1 and the tick limit in arg2; fastHandler takes the direction from scrollDirection
     * instead.
     */
    class FastScrollTask extends TimerTask {
        Handler handler;
        int speed;
        int totalTimes;

        public FastScrollTask(Handler handler, int speed, int fastScrollTimes) {
            this.handler = handler;
            this.totalTimes = fastScrollTimes;
            this.speed = speed;
        }

        @Override
        public void run() {
            Message msg = this.handler.obtainMessage();
            msg.arg1 = this.speed;
            msg.arg2 = this.totalTimes;
            msg.what = ++DatePickerView.this.timesCounter;
            this.handler.sendMessage(msg);
        }
    }

    /**
     * 惯性滚动
     */
    private Handler fastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            System.out.println("mCurTimes = " + DatePickerView.this.timesCounter + ",totaltimes = " + msg.arg2);
            // Once the counter reaches the limit, the fling ends and settling snaps to the nearest
            // item.
            if (msg.what >= msg.arg2) {
                if (DatePickerView.this.fastScrollTask != null) {
                    DatePickerView.this.fastScrollTask.cancel();
                    DatePickerView.this.fastScrollTask = null;
                }

                DatePickerView.this.startSettling();
            } else {
                // Each tick moves the offset one step in the last drag direction and shifts at
                // most one item, by the same half-spacing rule a drag uses.
                DatePickerView.this.moveOffset = DatePickerView.this.moveOffset + (float) (DatePickerView.this.scrollDirection * DatePickerView.this.fastScrollTimes);
                if (DatePickerView.this.moveOffset > DatePickerView.this.minTextSize * 1.6F / 2) {
                    // Outside loop mode the index moves instead, and stops at either end.
                    if (!DatePickerView.this.isLoop && DatePickerView.this.selectedIndex > 0) {
                        DatePickerView.this.selectedIndex--;
                    }
                    DatePickerView.this.rotateRight();
                    DatePickerView.this.moveOffset -= DatePickerView.this.minTextSize * 1.6F;
                } else if (DatePickerView.this.moveOffset < DatePickerView.this.minTextSize * -1.6F / 2) {
                    if (!DatePickerView.this.isLoop && DatePickerView.this.selectedIndex < DatePickerView.this.items.size() - 1) {
                        DatePickerView.this.selectedIndex++;
                    }
                    DatePickerView.this.rotateLeft();
                    DatePickerView.this.moveOffset += DatePickerView.this.minTextSize * 1.6F;
                }

                DatePickerView.this.invalidate();
                DatePickerView.this.forceLayout();
                DatePickerView.this.requestLayout();
            }
        }
    };
    /**
     * 滚动复原
     */
    private Handler settleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Offsets under one step snap to zero. Only the tick that cancels the task notifies
            // the listener, so that happens once per settle.
            if ((double) Math.abs(DatePickerView.this.moveOffset) < DatePickerView.MIN_MOVE_DISTANCE) {
                DatePickerView.this.moveOffset = 0.0F;
                if (DatePickerView.this.settleTask != null) {
                    DatePickerView.this.settleTask.cancel();
                    DatePickerView.this.settleTask = null;
                    DatePickerView.this.notifySelect();
                }
            } else {
                // Otherwise the offset moves one step toward zero; 45 with a step of 20 goes to
                // 25, then 5, then snaps to 0 and notifies.
                DatePickerView.this.moveOffset -= DatePickerView.this.moveOffset / Math.abs(DatePickerView.this.moveOffset) * DatePickerView.MIN_MOVE_DISTANCE;
            }
            //重新绘制
            DatePickerView.this.invalidate();
        }
    };
}
