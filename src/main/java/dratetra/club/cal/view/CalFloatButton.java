/*
 * Builds a button-like FrameLayout from styled attributes: a centered image when an image resource
 * is given, otherwise a centered text label. The label's colour and size depend on the view's tag
 * at construction ("equal" and "bigText" are recognised), and a text colour attribute overrides
 * the tag-based colour. setState later switches that colour against a disabled colour and toggles
 * enabled and clickable together.
 */
package dratetra.club.cal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.taxandloan.R;

public class CalFloatButton extends FrameLayout {
    private Context context;
    private ImageView imageView;
    private TextView textView;
    private String text;
    private int imageResId;
    private boolean selected;
    private int textColorResId ;

    public CalFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The styled array is read by index and recycled right after, so the values are copied
        // into fields before buildViews runs.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.calxk);
        //按钮的文字
        text = array.getString(3);
        //图片
        imageResId = array.getResourceId(2, 0);
        //按钮文字的颜色
        textColorResId = array.getResourceId(1, 0);
        array.getResourceId(0, 0);
        array.recycle();
        buildViews();
    }

    private void buildViews() {
        if (imageResId != 0) {
            imageView = new ImageView(context);
            LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setImageResource(imageResId);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(imageView, layoutParams);
        }
        if (!TextUtils.isEmpty(text)) {
            // When an image exists the label is still created but never added, so getText and
            // setText act on a view that is not shown.
            textView = new TextView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            textView.setText(text);
            textView.setTextSize(24);
            Object tag = getTag();
            if (tag != null && tag.equals("equal")) {
                textView.setTextColor(context.getResources().getColor(R.color.ai));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.ah));
            }
            if (textColorResId != 0) {
                textView.setTextColor(context.getResources().getColor(textColorResId));
            }
            if (imageView == null) {
                addView(textView, layoutParams);
            }
            // The final size depends only on the tag: 34 for "bigText", 46 for "equal", 24
            // otherwise.
            if (tag != null && tag.equals("bigText")) {
                textView.setTextSize(34);
            } else if (tag != null && tag.equals("equal")) {
                textView.setTextSize(46);
            } else {
                textView.setTextSize(24);
            }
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
     * Needs the label to exist, which happens only for a non-empty text attribute. When enabling,
     * the colour attribute wins over R.color.ah, as in buildViews for tags other than "equal".
     */
    public void setState(boolean enable) {
        selected = enable;
        if (enable) {
            if (textColorResId != 0) {
                textView.setTextColor(context.getResources().getColor(textColorResId));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.ah));
            }
        } else {
            textView.setTextColor(getResources().getColor(R.color.aj));
        }
        this.setEnabled(enable);
        this.setClickable(enable);
    }

    public void setText(String str) {
        if (textView != null) {
            textView.setText(str);
        }
    }
}
