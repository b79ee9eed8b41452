/*
 * Converts a typed value between units listed in an asset, where each unit carries a rate and
 * every list row shows the value in its own unit. onCreate reads names and rates from the "config"
 * asset named in the intent and builds one row per line. It also wires a custom keypad that only
 * edits the value label. Any change to that label, through the TextWatcher, and any change of the
 * selected row, through the adapter listener, both run recalculate. recalculate rewrites every
 * row's value from the selected row's rate.
 */
package dratetra.club.cal.activity.tools;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import dratetra.club.cal.activity.BaseActivity;
import dratetra.club.cal.activity.tools.adapter.UnitAdapter;

public class UnitActivity extends BaseActivity implements View.OnClickListener, UnitAdapter.Listener, TextWatcher {
    private List<String> names;
    private List<String> rates;
    private ListView unitList;
    private UnitAdapter unitAdapter;
    private List<UnitAdapter.UnitItem> units = new ArrayList<>();
    private FrameLayout backLayout;
    private LinearLayout unitPanel;
    private TextView unitNameView;
    private TextView valueView;
    private LinearLayout unitSelector;
    /**
     * Keys whose own label is appended to the value; setupKeypad reads the label rather than the
     * index, so this list can hold a decimal-point key beside the digits.
     */
    private int[] digitIds = {
            R.id.m2,
            R.id.m3,
            R.id.m4,
            R.id.m5,
            R.id.m6,
            R.id.m7,
            R.id.m8,
            R.id.m9,
            R.id.m_,
            R.id.ma,
            R.id.fe,
    };

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            this.finish();
        }
    }

    // Each line of the config asset has the form "name,rate"
    private List<String> readRates(String config) {
        // Takes the second comma field of each line; every line needs a comma, or the parts[1]
        // access throws. On an IOException the lines read so far are returned, so the list may be
        // short or empty.
        List<String> lists = new ArrayList<>();
        try {
            InputStream is = this.getAssets().open(config);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String buffer = null;
            while ((buffer = br.readLine()) != null) {
                String[] parts = buffer.split(",");
                String n = parts[1];
                lists.add(n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lists;
    }

    private List<String> readNames(String config) {
        // Reads the same asset as readRates in the same order, so index ii in names and in rates
        // describes the same unit.
        List<String> lists = new ArrayList<>();
        try {
            InputStream is = this.getAssets().open(config);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String buffer = null;
            while ((buffer = br.readLine()) != null) {
                String[] parts = buffer.split(",");
                String r = parts[0];
                lists.add(r);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lists;
    }

    private void buildUnitList() {
        // Loops on names.size() but indexes rates with the same ii, so both lists must have equal
        // length; each row starts with value "0".
        for (int ii = 0; ii < names.size(); ii++) {
            UnitAdapter.UnitItem item = new UnitAdapter.UnitItem(rates.get(ii), names.get(ii), "0");
            units.add(item);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);

        this.setContentView(R.layout.b2);
        String title = getIntent().getStringExtra("title");

        ((TextView) findViewById(R.id.rq)).setText(title);
        setupKeypad();

        backLayout = (FrameLayout) findViewById(R.id.bo);
        backLayout.setOnClickListener(this);
        unitList = (ListView) findViewById(R.id.ea);
        String config = getIntent().getStringExtra("config");
        names = readNames(config);
        rates = readRates(config);

        buildUnitList();

        unitAdapter = new UnitAdapter(this, units);

        unitAdapter.setListener(this);
        unitList.setAdapter(unitAdapter);
        // Any touch on the list hides the keypad panel and recolors the name and value labels.
        // Returning false leaves the touch unconsumed, so the ListView still scrolls and handles
        // row taps. The labels are assigned below, which works because a touch can only arrive
        // after onCreate returns.
        unitList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                unitNameView.setTextColor(getResources().getColor(R.color.ci));
                valueView.setTextColor(getResources().getColor(R.color.ci));
                unitPanel.setVisibility(View.GONE);
                return false;
            }
        });

        unitNameView = (TextView) findViewById(R.id.rh);
        // Requires at least one line in the asset; the label starts on the first unit, matching
        // recalculate's fallback when nothing is selected.
        unitNameView.setText(units.get(0).name);

        valueView = (TextView) findViewById(R.id.sm);
        // From here every setText on valueView, including those from the keypad, clear and delete
        // listeners, reaches afterTextChanged and so recalculate.
        valueView.addTextChangedListener(this);
        unitSelector = (LinearLayout) findViewById(R.id.d9);
        // Tapping the selector reopens the keypad panel that a touch on the list hides.
        unitSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitPanel.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onUnitChanged() {
        // Called by the adapter when the selection moves; recalculating with the unchanged text
        // re-expresses the same amount relative to the new source unit's rate.
        unitNameView.setText(unitAdapter.getSelectedItem().name);
        recalculate(valueView.getText().toString());
        Log.e("111111", "process=" + valueView.getText().toString());
    }

    private void setupKeypad() {
        unitPanel = (LinearLayout) findViewById(R.id.mb);

        FrameLayout.LayoutParams paiLayoutParams = (FrameLayout.LayoutParams) unitPanel.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        paiLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // The keypad panel takes two fifths of the screen height with integer division, e.g. 800
        // px on a 2000 px display.
        paiLayoutParams.height = dm.heightPixels * 2 / 5;
        unitPanel.setLayoutParams(paiLayoutParams);

        int len = digitIds.length;
        TextView[] btns = new TextView[len];
        for (int ii = 0; ii < btns.length; ii++) {
            btns[ii] = (TextView) findViewById(digitIds[ii]);
            btns[ii].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView tv = (TextView) view;
                    String digit = tv.getText().toString();
                    String currentValue = valueView.getText().toString();
                    // Input stops at 20 characters and ignores a second decimal point.
                    if (currentValue.length() >= 20) {
                        return;
                    }
                    if (currentValue.contains(".") && digit.equals(".")) {
                        return;
                    }
                    // A lone "0" is replaced rather than extended, so pressing 5 gives "5", not
                    // "05", while "." keeps the zero and gives "0.".
                    if (currentValue.equals("0") && currentValue.length() == 1
                            && !digit.equals(".")) {
                        valueView.setText(digit);
                    } else {
                        valueView.setText(
                                currentValue + digit);
                    }
                }
            });
        }

        TextView clearView = (TextView) findViewById(R.id.dd);
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueView.setText("0");
            }
        });
        ImageView digitDelete = (ImageView) findViewById(R.id.bm);
        digitDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currentValue = valueView.getText().toString();
                // Removing the last character leaves "0" rather than an empty string, which
                // Double.valueOf in recalculate would reject with a NumberFormatException.
                if (currentValue.length() == 1) {
                    valueView.setText("0");
                    return;
                }
                valueView.setText(currentValue
                        .substring(0, currentValue.length() - 1));
            }
        });

    }

    private void recalculate(String sValue) {
        Log.e("111111", "value=" + sValue);
        // With no selected row reported by the adapter, the first unit serves as the source.
        UnitAdapter.UnitItem fromItem = unitAdapter.getSelectedItem();
        if (fromItem == null) {
            fromItem = units.get(0);
        }
        String srate = fromItem.rate;
        List<UnitAdapter.UnitItem> settings = new ArrayList<>();
        settings.addAll(unitAdapter.getItems());
        //底部列表项
        for (int i = 0; i < settings.size(); i++) {
            String to = settings.get(i).rate;
            // Each row gets value × its rate ÷ source rate; for input "2", source rate 1 and row
            // rate 100 this yields "200.0". A trailing point, as in "2.", still parses.
            String result = String.valueOf((Double.valueOf(sValue)
                    * Double.valueOf(to)) / Double.valueOf(srate));
            settings.get(i).value = result;
        }
        // The new list holds the same item objects, already updated in place, and is handed back
        // to the adapter.
        unitAdapter.setItems(settings);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit of valueView, whether from a keypad key, clear or delete.
        recalculate(s.toString());
        Log.e("111111", "process1=" + s.toString());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
