/*
 * Uses a RelationView built in code as the whole content, with a back button that finishes the
 * activity.
 */
package dratetra.club.cal.activity.tools;

import android.os.Bundle;
import android.view.View;

import com.hj.taxandloan.R;

import dratetra.club.cal.activity.BaseActivity;
import dratetra.club.cal.view.RelationView;

public class GuanXiActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        RelationView view = new RelationView(this);
        setContentView(view);
        // R.id.bo is looked up in the RelationView's hierarchy, since that view is now the content
        // view.
        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
