/*
 * Builds a title bar by inflating its layout into this LinearLayout, and offers setters for the
 * title text and the back icon; tapping the back view finishes the hosting activity.
 */
package dratetra.club.cal.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hj.taxandloan.R;

public class TitleBarView extends LinearLayout implements View.OnClickListener {
    private View backButton;
    private TextView backIcon;
    private View rightButton;
    private TextView titleText;
    private Context context;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views under the bar, which is why
        // the findViewById calls below find them.
        LayoutInflater.from(this.context).inflate(R.layout.d3, this);
        this.backButton = findViewById(R.id.br);
        this.backIcon = findViewById(R.id.bn);
        this.rightButton = findViewById(R.id.b7);
        this.titleText = findViewById(R.id.dm);
        this.titleText.setTextColor(context.getResources().getColor(R.color.a7));
        this.backButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back view acts here; clicks on the right view arrive too but are ignored. The
        // context must be an Activity, or the cast throws ClassCastException.
        if (view == this.backButton) {
            ((Activity) this.context).finish();
        }
    }

    public void setBackBtn(int resId) {
        // Sets the icon as the background of the back TextView, not as its text or compound
        // drawable.
        this.backIcon.setBackgroundResource(resId);
    }

    public void setTitle(String title) {
        this.titleText.setText(title);
    }
}
