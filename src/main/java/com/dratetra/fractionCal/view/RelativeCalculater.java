/*
 * A keypad view inflated from guanxi_cal, with an input line, a hidden result line and fourteen
 * CalKxButton keys. The constructor collects the keys into viewList. bindListeners then wires a
 * long press on the input row to copy both lines to the clipboard and routes every key click to
 * KeyHelper.handleClick, after which KeyHelper.attach receives this view. The input and now both
 * start as "我".
 */
package com.dratetra.fractionCal.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hj.taxandloan.R;
import com.dratetra.framework.utils.TextViewStyle;

import core.kit.app.helper.KeyHelper;
import core.kit.base.util.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class RelativeCalculater extends FrameLayout {
    public ArrayList<CalKxButton> viewList = new ArrayList<>();

    public TextViewStyle inputArea = (TextViewStyle)findViewById(com.dratetra.fractionCal.R.id.input);

    public TextViewStyle resultArea = (TextViewStyle)findViewById(com.dratetra.fractionCal.R.id.result);

    /**
     * Set to "我" at the end of the constructor, the same text bindListeners puts in the input
     * line.
     */
    public String now;

    public final TextViewStyle getInpuTextArea() {
        return inputArea;
    }

    public final void setInpuTextArea(TextViewStyle inputArea) {
        this.inputArea = inputArea;
    }

    public final TextViewStyle getResultTextArea() {
        return resultArea;
    }

    public final void setResultTextArea(TextViewStyle resultArea) {
        this.resultArea = resultArea;
    }

    public final ArrayList<CalKxButton> getViewList() {
        return viewList;
    }

    public final void setViewList(ArrayList<CalKxButton> viewList) {
        this.viewList = viewList;
    }

    public final String getNow() {
        return now;
    }

    public final void setNow(String now) {
        this.now = now;
    }

    /**
     * Each key is switched in turn. When disabling, back and clear are re-enabled after every
     * step, so they end enabled even after their own turn in the list disables them. With an empty
     * list the loop never runs and back and clear are left as they were.
     */
    public final void setButtonsEnabled(boolean enabled) {
        Iterator<CalKxButton> iterator = viewList.iterator();

        while(iterator.hasNext()) {
            iterator.next().setEnable(enabled);
            if(!enabled) {
                ((CalKxButton)findViewById(com.dratetra.fractionCal.R.id.back)).setEnable(true);
                ((CalKxButton)findViewById(com.dratetra.fractionCal.R.id.clear)).setEnable(true);
            }
        }

    }

    /**
     * Copies the input text, a newline, then the result text as one plain-text clip. The toast is
     * shown even when no clipboard service is found, and returning true consumes the long press.
     */
    public static final boolean copyResult(RelativeCalculater calculater, View v) {
        Context context = calculater.getContext();
        ClipboardManager cm = (ClipboardManager)(context == null?null:context.getSystemService("clipboard"));
        ClipData clipData = ClipData.newPlainText("text", ((TextViewStyle)calculater.findViewById(com.dratetra.fractionCal.R.id.input)).getText() + "\n" + ((TextViewStyle)calculater.findViewById(com.dratetra.fractionCal.R.id.result)).getText());
        if(cm != null) {
            cm.setPrimaryClip(clipData);
        }

        ViewUtils.INSTANCE.showToast("已复制到剪切板");
        return true;
    }

    public final void bindListeners() {
        // Looked up again here from the inflated layout, which is in place by the time the
        // constructor calls this method.
        inputArea = (TextViewStyle)this.findViewById(com.dratetra.fractionCal.R.id.input);
        resultArea = (TextViewStyle)this.findViewById(com.dratetra.fractionCal.R.id.result);
        ((LinearLayout)findViewById(com.dratetra.fractionCal.R.id.input_layout)).setOnLongClickListener(view -> copyResult(this, view));
        ((TextViewStyle)findViewById(com.dratetra.fractionCal.R.id.input)).setText("我");
        ((TextViewStyle)findViewById(com.dratetra.fractionCal.R.id.result)).setVisibility(8);
        Iterator<CalKxButton> iterator = viewList.iterator();

        while(iterator.hasNext()) {
            iterator.next().setOnClickListener(view -> onKeyClick(view));
        }

    }

    public final void setOlder(boolean older) {
    }

    public RelativeCalculater(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public RelativeCalculater(Context context, AttributeSet attrs,
                              final int defStyler) {
        super(context, attrs, defStyler);
        LayoutInflater.from(context).inflate(R.layout.guanxi_cal, this, true);
        // Inflation above must come first, since these lookups find the keys in the inflated
        // layout.
        CalKxButton[] buttons = new CalKxButton[]{(CalKxButton)findViewById(com.dratetra.fractionCal.R.id.fu),
                (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.mu), (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.back),
                (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.clear), (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.xiong),
                (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.di), (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.zhangfu),
                (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.jie), (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.mei),
                (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.qi), (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.hucha),
                (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.er), (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.nv),
                (CalKxButton)findViewById(com.dratetra.fractionCal.R.id.equal)};
        viewList = new ArrayList<>(Arrays.asList(buttons));
        bindListeners();
        KeyHelper.INSTANCE.attach(this);
        now = "我";
    }

    public static final void onKeyClick(View v) {
        KeyHelper.INSTANCE.handleClick(v);
    }

    /**
     * Default-argument constructor: bit 2 of mask replaces attrs with null and bit 4 replaces
     * defStyler with 0. The two-argument constructor passes mask 4, so attrs is kept and defStyler
     * becomes 0.
     */
    public RelativeCalculater(Context context, AttributeSet attrs, int defStyler, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyler);
    }
}
