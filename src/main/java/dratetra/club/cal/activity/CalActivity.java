/*
 * Hosts two calculator fragments in the R.id.gx container and switches between them from two tabs,
 * with each tab's text colour and indicator showing which one is active. onCreate builds both
 * fragments, wires the clickable views to onClick, and picks the starting tab from the "isKx"
 * intent extra. onConfigurationChanged passes the new orientation to whichever fragment the add
 * check selects. When the stored "defaultLunch" value is 1, the back button opens MainActivity
 * before closing, and the back key needs two presses within two seconds.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.hj.taxandloan.R;

import dratetra.club.cal.fragment.BzFragment;
import dratetra.club.cal.fragment.CalFragment;
import dratetra.club.cal.util.CacheUtil;

public class CalActivity extends FragmentBaseActivity implements View.OnClickListener {

    private CalFragment calFragment;
    private BzFragment standardFragment;

    private LinearLayout firstTab, secondTab;

    private TextView firstTabText, secondTabText;

    private View settingsView, backButton, extraView, firstIndicator, secondIndicator;

    /**
     * Set to true once onCreate has picked the first tab, so that choice runs only once per
     * instance.
     */
    private boolean initialized = false;

    /**
     * True only during the two seconds after a first back press; the Runnable posted in onKeyDown
     * clears it again.
     */
    private boolean backPressPending = false;


    /**
     * Index 0 shows the BzFragment held in standardFragment and any other index shows the
     * CalFragment, so a value of 2 or more falls through to the second tab.
     */
    private void showTab(int index) {
        if (index == 0) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.gx, standardFragment);
            ft.commit();

            firstTabText.setTextColor(getResources().getColor(R.color.dr));
            secondTabText.setTextColor(getResources().getColor(R.color.dt));

            secondIndicator.setVisibility(View.INVISIBLE);
            firstIndicator.setVisibility(View.VISIBLE);
        } else {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.gx, calFragment);
            ft.commit();

            firstTabText.setTextColor(getResources().getColor(R.color.dt));
            secondTabText.setTextColor(getResources().getColor(R.color.dr));

            secondIndicator.setVisibility(View.VISIBLE);
            firstIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // settingsView and extraView also use this listener but match no branch, so their clicks
        // do nothing here.
        if (v == firstTab){
            showTab(0);
        }else if (v == secondTab){
            showTab(1);
        }else if (v == backButton){
            // With "defaultLunch" at 1, MainActivity is started before finish, so closing this
            // screen leaves MainActivity showing.
            if (CacheUtil.getInt("defaultLunch")==1){
                startActivity(new Intent(CalActivity.this,MainActivity.class));
            }
            finish();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 切换screenLayout_type
        Log.i("", "onConfigurationChanged = " + newConfig.orientation);
        // Only calFragment is checked: when it is not added, standardFragment gets the
        // orientation, because showTab always replaces the container with one of the two.
        if (calFragment.isAdded()) {
            calFragment.applyOrientation(newConfig.orientation);
        } else {
            standardFragment.updateOrientation(newConfig.orientation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_);

        backButton = findViewById(R.id.br);
        // Both fragments must exist before showTab runs further down, since its replace call uses
        // them.
        calFragment = new CalFragment();
        standardFragment = new BzFragment();

        secondTab = (LinearLayout) findViewById(R.id.jo);
        firstTab = (LinearLayout) findViewById(R.id.cd);

        firstTabText = (TextView) findViewById(R.id.ce);
        secondTabText = (TextView) findViewById(R.id.jp);

        extraView = findViewById(R.id.b7);

        secondIndicator = findViewById(R.id.jr);
        firstIndicator = findViewById(R.id.cg);

        settingsView = findViewById(R.id.h7);
        settingsView.setOnClickListener(this);

        secondTab.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        backButton.setOnClickListener(this);
        extraView.setOnClickListener(this);

        if (!initialized) {
            // A true "isKx" extra opens on the second tab (calFragment); a missing extra defaults
            // to false and opens the first tab.
            boolean isKx = getIntent().getBooleanExtra("isKx", false);
            if (isKx) {
                showTab(1);
            } else {
                showTab(0);
            }
            initialized = true;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press only shows a hint; another press within two seconds is passed on
        if (CacheUtil.getInt("defaultLunch") == 1 && keyCode == KeyEvent.KEYCODE_BACK) {

            // Other keys go straight on, so only back starts the two-second window.
            if (!backPressPending) {

                backPressPending = true;

                Toast.makeText(CalActivity.this, getResources().getString(R.string.bt), Toast.LENGTH_SHORT).show();

                // The Handler is created on the UI thread, so the reset runs there after 2000 ms;
                // a second back press before then finds the flag set and goes on to
                // super.onKeyDown.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        backPressPending = false;
                    }
                }, 2000);
                // Consuming the first press stops the default back handling, so the activity stays
                // open.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
