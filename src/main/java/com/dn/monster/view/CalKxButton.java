/*
 * Builds a calculator key from custom layout attributes: the constructor reads the label, colour
 * and icon, then initViews places either a centred icon or a centred label. The label's colour and
 * size depend on the view's tag. A badge is created at the top-right corner on the first showBadge
 * call and is only shown or hidden after that. setState ties the label colour to the enabled and
 * clickable flags, so it needs a label view to exist.
 */
package com.dn.monster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

import app.ui.util.ViewExtensions;

public final class CalKxButton extends RelativeLayout {
    public ImageView iconView;
    public int iconResId;
    public String text;
    public Context context;
    public TextViewStyle textView;
    public TextViewStyle badgeView;
    public int textColorRes;
    public boolean state;//默认(false)修改显示白色同时禁用按钮  (true)保持颜色状态  用于部分显示禁用按钮

    /**
     * Does nothing when no kxImage was given, because iconView is then never created.
     */
    public void setImageResource(int res) {
        if (iconView != null) {
            iconView.setImageResource(res);
        }
    }

    /**
     * Only the first call builds and attaches the badge. Later calls just make the existing badge
     * visible again, so its text and colour stay as they were first set.
     */
    public void showBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(VISIBLE);
        } else {
            badgeView = new TextViewStyle(context, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

            badgeView.setText("-1");
            badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            if (textColorRes != 0) {
                badgeView.setTextColor(context.getResources().getColor(textColorRes));
            } else {
                badgeView.setTextColor(context.getResources().getColor(R.color.cal_btn_text_color));
            }
            // Left and bottom padding are raw pixels, while top and right are converted from dp.
            badgeView.setPadding(5, ViewExtensions.instance.dp(9), ViewExtensions.instance.dp(9), 5);

            this.addView(badgeView, params);
        }
    }

    public void hideBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(GONE);
        }
    }

    public CalKxButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // A missing kxColor or kxImage resolves to 0, which initViews and showBadge treat as not
        // set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.calxk);
        text = a.getString(R.styleable.calxk_kxText);
        textColorRes = a.getResourceId(R.styleable.calxk_kxColor, 0);
        iconResId = a.getResourceId(R.styleable.calxk_kxImage, 0);
        a.getResourceId(R.styleable.calxk_kxBg, 0);
        a.recycle();
        initViews();
    }

    public void initViews() {
        if (iconResId != 0) {
            iconView = new ImageView(this.context);
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT,TRUE);

            iconView.setImageResource(iconResId);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            this.addView(iconView, params);
        }

        // An empty or absent kxText means there is no label view, which leaves textView null for
        // getText, setText and setState.
        if (!TextUtils.isEmpty(text)) {
            textView = new TextViewStyle(this.context, null);
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);

            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // The superclass constructor has already applied the layout's android:tag, so the tag
            // can drive styling here.
            final Object tag = getTag();
            if (tag != null && tag.equals("equal")) {
                textView.setTextColor(context.getResources().getColor(R.color.cal_btn_text_color2));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.cal_btn_text_color));
            }
            if (textColorRes != 0) {
                textView.setTextColor(context.getResources().getColor(textColorRes));
            }

            // When there is an icon, the label is still built and keeps its text, but it is never
            // attached, so only the icon shows.
            if (iconView == null) {
                this.addView(textView, params);
            }

            // This overrides the 18sp set above. For example, a tag of "equal" ends at 28sp and an
            // untagged key ends at 20sp.
            if (tag != null && tag.equals("bigText")) {//比普通字号大一点
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            } else if (tag != null && tag.equals("equal")) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            } else if (tag != null && tag.equals("smallText")) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }
        }
    }

    public TextViewStyle getMTextView() {
        return textView;
    }

    public String getText() {
        // Reads the label view, so it reflects setText calls. Returns an empty string when there
        // is no label.
        return textView != null ? textView.getText().toString() : "";
    }

    public void setEnable(boolean enable) {
        super.setEnabled(enable);
    }

    public void setMTextView(TextViewStyle textView) {
        this.textView = textView;
    }

    /**
     * Requires a label view, meaning a non-empty kxText, because the text colour is changed
     * without a check.
     */
    public void setState(boolean state) {
        this.state = state;

        // true restores kxColor or the default key colour, whatever the tag; false paints the
        // label white and also disables the key.
        if (state) {
            if (textColorRes != 0) {
                textView.setTextColor(context.getResources().getColor(textColorRes));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.cal_btn_text_color));
            }
        } else {
            textView.setTextColor(getResources().getColor(R.color.white));
        }
        setEnabled(state);
        setClickable(state);
    }


    /**
     * Changes only the displayed label, not the text field read from attributes. Ignored when
     * there is no label.
     */
    public void setText(String txt) {
        if (textView != null) {
            textView.setText(txt);
        }
    }
}
