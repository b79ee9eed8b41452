/*
 * Lists place records read line by line from an asset and filters them by a typed key. onCreate
 * loads every line before building the adapter, so the list starts full. The search button filters
 * into a new list and gives it to the adapter, while clearing the field gives the full list back.
 * The lines list is not changed after loading, so it can always serve as the full view.
 */
package dratetra.club.cal.activity.tools;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import dratetra.club.cal.activity.tools.adapter.LocationAdapter;
import dratetra.club.cal.util.AssetPathHelper;

public class LocationActivity extends BaseActivity implements TextWatcher {
    private TextView resultText;
    private ListView listView;
    private EditText mEditText;
    private LocationAdapter adapter;
    private List<String> lines = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.am);
        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadData();
        listView = findViewById(R.id.kl);
        adapter = new LocationAdapter(this, lines);
        listView.setAdapter(adapter);
        mEditText = findViewById(R.id.p3);
        mEditText.addTextChangedListener(this);
        resultText = (findViewById(R.id.og));
        final TextView searchButton = findViewById(R.id.p1);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is trimmed and an empty key is ignored, so pressing search on blank
                // input leaves the current list as it is.
                String key = mEditText.getText().toString().trim();
                if(!TextUtils.isEmpty(key)) {
                    search(key);
                }
            }
        });
    }

    private void search(String key) {
        resultText.setVisibility(View.VISIBLE);
        List<String> search = new ArrayList<>();
        for(int i = 0; i < lines.size(); i++) {
            // Each line is split on single spaces and only its first two fields are compared. A
            // line with fields X and Y matches when either side contains the other for X, for Y or
            // for the joined XY, so the keys "Y", "XY" and "XYZ" all match it.
            String[] arr = lines.get(i).split(" ");
            if(key.contains(arr[0])
                    || key.contains(arr[1])
                    || arr[0].contains(key)
                    || arr[1].contains(key)
                    || (arr[0]+arr[1]).contains(key)
                    || key.contains(arr[0]+arr[1])) {
                search.add(lines.get(i));
            }
        }
        if(search.size() >0) {
            resultText.setText("查询到以下结果");
            listView.setVisibility(View.VISIBLE);
            adapter.setData(search);
            adapter.notifyDataSetChanged();
        } else {
            resultText.setText("未查询到任何结果");
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an emptied field resets the view; other edits leave the last results on screen
        // until search is pressed again.
        if(TextUtils.isEmpty(s)) {
            resultText.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            adapter.setData(lines);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Each raw line is stored whole. On an IOException the stack trace is printed and the lines
     * read so far are kept.
     */
    private void loadData() {
        try (InputStream inputStream = this.getAssets().open(AssetPathHelper.getAssetPath(this, "longitude_latitude"));
             BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            String line = "";
            while(null != (line = br.readLine())) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
