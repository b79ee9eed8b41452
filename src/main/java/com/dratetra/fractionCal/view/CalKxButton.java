/*
 * A calculator key that builds its own children from the calxk attributes: an optional centred
 * icon, an optional centred label, and, on demand, a small badge in the top-right corner. The
 * constructor reads the attributes and then calls setupViews once, so label, iconResId and
 * textColorRes must be set before that call. The view's tag sets the label's colour and size.
 * setState later switches the label between its normal and greyed colour and toggles enabled and
 * clickable together.
 */
package com.dratetra.fractionCal.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hj.taxandloan.R;
import com.dratetra.framework.utils.TextViewStyle;

import app.ui.util.ViewExtensions;

public final class CalKxButton extends RelativeLayout {
    public ImageView iconView;
    public int iconResId;
    public TextViewStyle textView;
    public Context context;
    public String label;
    public int textColorRes;
    public TextViewStyle badgeView;
    public boolean state;

    public CalKxButton(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        context = ctx;
        TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.calxk);
        // The text color and the icon are optional resources; 0 means none was given.
        label = ta.getString(R.styleable.calxk_kxText);
        textColorRes = ta.getResourceId(R.styleable.calxk_kxColor, 0);
        // kxBg is read but its value is not kept
        iconResId = ta.getResourceId(R.styleable.calxk_kxImage, 0);
        ta.getResourceId(R.styleable.calxk_kxBg, 0);
        ta.recycle();
        // Runs last because setupViews decides what to build from label and iconResId.
        setupViews();

    }

    public final void setupViews() {
        // A zero id means no kxImage was given, so iconView stays null; later code uses that null
        // to choose between showing the icon or the label.
        if (iconResId != 0) {
            iconView = new ImageView(context);
            RelativeLayout.LayoutParams iconParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            iconView.setImageResource(iconResId);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(iconView, iconParam);
        }
        // With no label, textView stays null, so getText returns an empty string and setText does
        // nothing.
        if (TextUtils.isEmpty(label)) return;

        textView = new TextViewStyle(context);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textView.setText(label);
        textView.setTextSize(24.0F);
        // The tag is available here because View's constructor applies android:tag from the layout
        // attributes before this runs.
        Object destTag = getTag();
        Resources resources = context.getResources();
        int resId;
        // An "equal" tag picks the second text colour; any other tag, or none, picks the default
        // one.
        if (destTag != null && destTag.equals("equal")) {
            resId = R.color.cal_btn_text_color2;
        } else {
            resId = R.color.cal_btn_text_color;
        }
        textView.setTextColor(resources.getColor(resId));

        // A kxColor resource overrides the tag-based colour chosen above.
        if (textColorRes != 0) {
            textView.setTextColor(context.getResources().getColor(textColorRes));
        }
        // The label view is attached only when there is no icon; with both set, the label is still
        // built and keeps its text for getText but is never shown.
        if (iconView == null) {
            addView(textView, textParam);
        }
        // The final size comes from the tag and replaces the 24 set earlier: "bigText" gives 34,
        // "equal" 40, "smallText" 18, anything else 22.
        if (destTag != null && destTag.equals("bigText")) {
            textView.setTextSize(34.0F);
        } else if (destTag != null && destTag.equals("equal")) {
            textView.setTextSize(40.0F);
        } else if (destTag != null && destTag.equals("smallText")) {
            textView.setTextSize(18.0F);
        } else {
            textView.setTextSize(22.0F);
        }
    }


    public final TextViewStyle getMTextView() {
        return textView;
    }

    public final void setMTextView(TextViewStyle textView) {
        this.textView = textView;
    }

    public final String getText() {
        return textView != null ? textView.getText().toString() : "";
    }

    public final void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }

    }

    public final void setEnable(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * true restores the normal colour (kxColor if given, else the default) and makes the key
     * enabled and clickable; false greys the text and turns both off. It reads textView directly,
     * so it expects a key that has a label.
     */
    public final void setState(boolean state) {
        boolean enabled = false;
        this.state = state;
        if (state) {
            if (textColorRes != 0) {
                textView.setTextColor(context.getResources().getColor(textColorRes));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.cal_btn_text_color));
            }
            enabled = true;
        } else {
            textView.setTextColor(getResources().getColor(R.color.cal_btn_text_unclickccolor));
        }
        this.setEnabled(enabled);
        this.setClickable(enabled);
    }

    public final void setImageResource(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    /**
     * The badge is made once and reused: the first call builds and attaches it, later calls only
     * make it visible again.
     */
    public final void showBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(View.VISIBLE);
            return;
        }
        badgeView = new TextViewStyle(context);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the top-right corner.
        textParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        textParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        badgeView.setText("-1");
        badgeView.setTextSize(12.0F);
        int colorRes;
        if (textColorRes != 0) {
            colorRes = textColorRes;
        } else {
            colorRes = R.color.cal_btn_text_color;
        }
        badgeView.setTextColor(context.getResources().getColor(colorRes));
        ViewExtensions utils = ViewExtensions.instance;
        // Left and bottom padding are raw pixels (5) while top and right go through dp(9).
        badgeView.setPadding(5, utils.dp(9), utils.dp(9), 5);
        this.addView(badgeView, textParam);
    }

    /**
     * GONE leaves no gap where the badge was; nothing happens if showBadge was never called.
     */
    public final void hideBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
    }
}
