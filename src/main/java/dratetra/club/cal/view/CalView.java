/*
 * Hosts the calculator screen with two tabs. It inflates its layout, listens for clicks on the
 * tabs and buttons, and swaps one of two fragment instances into a container, recolouring the tab
 * labels and indicators to match. The two fragments are created once in initViews and kept for the
 * view's life, so the result accessors and orientation forwarding always reach the same objects.
 * The constructor casts its context to AppCompatActivity, which the fragment manager and activity
 * launches need.
 */
package dratetra.club.cal.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.hj.taxandloan.R;

import dratetra.club.cal.activity.MainActivity;
import dratetra.club.cal.util.CacheUtil;
import dratetra.club.cal.fragment.BzFragment;
import dratetra.club.cal.fragment.CalFragment;

// 计算器  主视图   onKeyDown() 中 监听退出事件
public class CalView extends LinearLayout implements View.OnClickListener {
    private AppCompatActivity activity;
    private View lunchButton;
    private View extraButton;
    private CalFragment calculatorFragment;
    private BzFragment bzFragment;
    private LinearLayout calculatorTab;
    private LinearLayout bzTab;
    private TextView bzLabel;
    private TextView calculatorLabel;
    private View calculatorIndicator;
    private View bzIndicator;
    private View bottomButton;
    private boolean exitPending;

    public CalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
        exitPending = false;
        activity = (AppCompatActivity) context;
        initViews();
    }

    private void initViews() {
        Log.e("CalDebug","calview init");
        LayoutInflater.from(activity).inflate(R.layout.a_, this);
        lunchButton = findViewById(R.id.br);
        calculatorFragment = new CalFragment();
        bzFragment = new BzFragment();
        calculatorTab = findViewById(R.id.jo);
        bzTab = findViewById(R.id.cd);
        bzLabel = findViewById(R.id.ce);
        calculatorLabel = findViewById(R.id.jp);
        extraButton = findViewById(R.id.b7);
        calculatorIndicator = findViewById(R.id.jr);
        bzIndicator = findViewById(R.id.cg);
        bottomButton = findViewById(R.id.h7);
        bottomButton.setOnClickListener(this);
        calculatorTab.setOnClickListener(this);
        bzTab.setOnClickListener(this);
        lunchButton.setOnClickListener(this);
        extraButton.setOnClickListener(this);
    }

    // 切换面板
    public void switchTab(int i) {
        // Index 0 selects bzFragment; any other value selects the calculator.
        // commitAllowingStateLoss commits even after the activity saved its state, at the risk of
        // the change being lost on restore.
        if (i == 0) {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.gx, bzFragment);
            fragmentTransaction.commitAllowingStateLoss();
            bzLabel.setTextColor(getResources().getColor(R.color.dr));
            calculatorLabel.setTextColor(getResources().getColor(R.color.dt));
            calculatorIndicator.setVisibility(INVISIBLE);
            bzIndicator.setVisibility(VISIBLE);
        } else {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.gx, calculatorFragment);
            fragmentTransaction.commitAllowingStateLoss();
            bzLabel.setTextColor(getResources().getColor(R.color.dt));
            calculatorLabel.setTextColor(getResources().getColor(R.color.dr));
            calculatorIndicator.setVisibility(VISIBLE);
            bzIndicator.setVisibility(INVISIBLE);
        }
    }

    /**
     * Delegates to the bzFragment created in initViews, whether or not that tab is currently
     * shown.
     */
    public String getBzFragmentResult() {
        return bzFragment.getResult();
    }

    public void onClick(View view) {
        if (view == bzTab) {
            switchTab(0);
        } else if (view == calculatorTab) {
            switchTab(1);
        } else if (view == lunchButton) {
            // MainActivity is started only when the stored "defaultLunch" value is 1; the method
            // returns either way.
            if (CacheUtil.getInt("defaultLunch") == 1) {
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
            }
            return;
        }
        if (view == extraButton) {
            return;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i("", "onConfigurationChanged = " + newConfig.orientation);
        // If calculatorFragment is attached it gets the orientation; otherwise bzFragment does,
        // including before any tab has been switched.
        if (calculatorFragment.isAdded()) {
            calculatorFragment.onOrientationChanged(newConfig.orientation);
        } else {
            bzFragment.onOrientationChanged(newConfig.orientation);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When "defaultLunch" is 1, a first key press shows a toast, is consumed, and arms
        // exitPending for 2000 ms; a second press within that window reaches super. For example,
        // with presses at 0 s and 1.5 s the second is passed on, while presses at 0 s and 2.5 s
        // are both consumed. Every key code is handled this way, not only back.
        if (CacheUtil.getInt("defaultLunch") == 1) {
            if (!exitPending) {
                exitPending = true;
                Toast.makeText(activity, getResources().getString(R.string.bt), Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBzFragmentResult(String result) {
        bzFragment.setResult(result);
    }
}
