/*
 * Shows the result of a sunlight check, built from values passed in the starting intent. The
 * "isSunshine" flag picks the icon, the title text and the title colour. "isVerySunshine" picks
 * whether the detail lines get one fixed message or two formatted ones built from the storey and
 * distance strings. A warning line is rendered from an HTML string resource, and two separate back
 * controls both finish the activity.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.taxandloan.R;

public class LightingCalResultActivity extends BaseActivity {

    private ImageView sunIcon;
    private TextView titleView;
    private TextView firstDetail, secondDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.al);
        Intent intent = getIntent();
        String between = intent.getStringExtra("between");
        String between_1 = intent.getStringExtra("between_new");
        String ourStorey = intent.getStringExtra("ourStorey");
        String ourStorey_1 = intent.getStringExtra("ourStorey_new");
        String sunStorey = intent.getStringExtra("sunStorey");

        boolean isVerySunshine = intent.getBooleanExtra("isVerySunshine", false);

        Log.e("111111", "between=" + between +
                "...between_1=" + between_1 +
                "...ourStorey=" + ourStorey +
                "...ourStorey_1=" + ourStorey_1);

        boolean isSunshine = intent.getBooleanExtra("isSunshine", false);
        sunIcon = (ImageView) findViewById(R.id.oa);
        titleView = (TextView) findViewById(R.id.oe);
        firstDetail = (TextView) findViewById(R.id.hp);
        secondDetail = (TextView) findViewById(R.id.hq);

        // A false or missing "isSunshine" extra shows the second icon, colour and title.
        if (isSunshine) {
            sunIcon.setBackgroundResource(R.drawable.gb);
            titleView.setTextColor(getResources().getColor(R.color.de));
            titleView.setText(getResources().getString(R.string.e5));

        } else {
            sunIcon.setBackgroundResource(R.drawable.gd);
            titleView.setTextColor(getResources().getColor(R.color.dd));
            titleView.setText(getResources().getString(R.string.e9));
        }


        // When true, only firstDetail gets text and secondDetail keeps whatever the layout gives
        // it. Otherwise each line fills its format string's slots in the order passed; for
        // example, the first line gets ourStorey, sunStorey and between_1.
        if (isVerySunshine) {
            firstDetail.setText(getResources().getString(R.string.e8));
        } else {
            firstDetail.setText(String.format(getResources().getString(R.string.e6), ourStorey, sunStorey, between_1));
            secondDetail.setText(String.format(getResources().getString(R.string.e7), sunStorey, between, ourStorey_1));
        }

        TextView warning = (TextView) findViewById(R.id.rf);
        // Html.fromHtml lets the resource carry markup, so the tags are rendered rather than shown
        // as text.
        warning.setText(Html.fromHtml(getResources().getString(R.string.e_)));

        FrameLayout backButton = (FrameLayout) findViewById(R.id.ga);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A second back control, this one a text view, does the same as the frame above.
        TextView backBtn = (TextView) findViewById(R.id.bq);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
