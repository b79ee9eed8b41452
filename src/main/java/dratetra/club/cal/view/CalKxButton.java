/*
 * Builds a button from styled attributes inside a RelativeLayout: a centered image when an image
 * resource is given, otherwise a centered text label whose colour and size come from the view's
 * tag and an optional colour attribute. Beyond the plain button it carries a small badge label.
 * The badge is created on the first showBadge, pinned to the top-right corner, and afterwards only
 * shown or hidden. setState switches the label between its normal and disabled colour and toggles
 * enabled and clickable together.
 */
package dratetra.club.cal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hj.taxandloan.R;

public class CalKxButton extends RelativeLayout {
    private Context context;
    private ImageView imageView;
    private TextView textView;
    private String text;
    private int imageResId;
    private boolean selected;
    private int textColorResId;
    private TextView badgeView;

    public CalKxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Reads text, image and text colour from the same styleable by index, and recycles the
        // array before the views are built.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.calxk);
        text = array.getString(3);
        imageResId = array.getResourceId(2, 0);
        textColorResId = array.getResourceId(1, 0);
        array.getResourceId(0, 0);
        array.recycle();
        buildViews();
    }

    private void buildViews() {
        if (imageResId != 0) {
            imageView = new ImageView(context);
            LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            imageView.setImageResource(imageResId);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(imageView, layoutParams);
        }
        if (!TextUtils.isEmpty(text)) {
            textView = new TextView(context);
            // The label is built even when an image exists but is added only without one, so
            // getText and setText then work on a label that is never displayed.
            LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            textView.setText(text);
            textView.setTextSize(24);
            Object tag = getTag();
            if (tag != null && tag.equals("equal")) {
                textView.setTextColor(context.getResources().getColor(R.color.ai));
            } else {
                textView.setTextColor(this.context.getResources().getColor(R.color.ah));
            }
            if (textColorResId != 0) {
                textView.setTextColor(context.getResources().getColor(textColorResId));
            }

            if (imageView == null) {
                addView(textView, layoutParams);
            }
            // Sizes by tag: 34 for "bigText", 46 for "equal", 18 for "smallText", and 20 for no
            // tag or any other, replacing the initial 24 set above.
            if (tag != null && tag.equals("bigText")) {
                textView.setTextSize(34);
            } else if (tag != null && tag.equals("equal")) {
                textView.setTextSize(46);
            } else if (tag != null && tag.equals("smallText")){
                textView.setTextSize(18);
            }else{
                textView.setTextSize(20);
            }
        }
    }

    // 显示Badge
    public void showBadge() {
        // The badge is created and added once with the fixed text "-1". Later calls reuse it by
        // making it visible, and hideBadge before any showBadge does nothing.
        if (badgeView != null) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView = new TextView(context);
            LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            badgeView.setText("-1");
            badgeView.setTextSize(12);
            badgeView.setTextColor(context.getResources().getColor(R.color.ak));
            badgeView.setPadding(5, 5, 5, 5);
            addView(badgeView, layoutParams);
        }
    }

    // 隐藏Badge
    public void hideBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
    }

    public String getText() {
        if (textView != null) {
            return textView.getText().toString();
        }
        return "";
    }

    public void setEnable(boolean b) {
        super.setEnabled(b);
    }

    public void setImageResource(int rId) {
        if (imageView != null) {
            imageView.setImageResource(rId);
        }
    }

    /**
     * Requires the label, which exists only when the text attribute is non-empty. The enabled
     * colour is the colour attribute if set, otherwise R.color.ah, and disabling uses R.color.aj.
     */
    public void setState(boolean enabled) {
        selected = enabled;
        if (enabled) {
            if (textColorResId != 0) {
                textView.setTextColor(context.getResources().getColor(textColorResId));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.ah));
            }
        } else {
            textView.setTextColor(getResources().getColor(R.color.aj));
        }
        setEnabled(enabled);
        setClickable(enabled);
    }

    public void setText(String text) {
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }
}
