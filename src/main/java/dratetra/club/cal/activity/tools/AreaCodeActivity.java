/*
 * Shows a searchable list of area codes read from a comma-separated asset into two parallel lists,
 * codes and names, which stay aligned by index. onCreate loads the asset before the adapter is
 * built, so the first screen lists every entry. Tapping a tab sets searchMode and resets the list,
 * hint and keyboard. Tapping the search button runs search, which filters by city name or by code
 * into new lists and hands those to the adapter, leaving the full lists untouched.
 */
package dratetra.club.cal.activity.tools;

import android.os.Bundle;
import android.text.InputType;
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
import dratetra.club.cal.activity.tools.adapter.AreaCodeAdapter;
import dratetra.club.cal.util.AssetPathHelper;

public class AreaCodeActivity extends BaseActivity implements View.OnClickListener {
    private TextView allTab;
    private TextView cityTab;
    private TextView codeTab;
    private TextView resultText;
    private ListView listView;
    private EditText searchInput;
    private AreaCodeAdapter adapter;
    /**
     * codes and names are filled together by loadData, so index i in one belongs with index i in
     * the other; both filters and the adapter rely on that pairing.
     */
    private List<String> codes = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    // 1. 城市 2. 区号 0. 全部
    private int searchMode = 0;

    /**
     * Each line's first comma-separated field becomes a code and its second field a name; e.g. a
     * line "010,X" adds "010" to codes and "X" to names. On an IOException the stack trace is
     * printed and the lists keep whatever lines were read before it.
     */
    private void loadData() {
        try (InputStream inputStream = this.getAssets().open(AssetPathHelper.getAssetPath(this, "quhao"));
             BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            String line = "";
            while(null != (line = br.readLine())) {
                String[] arr = line.split(",");
                codes.add(arr[0]);
                names.add(arr[1]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Mode 0 does no filtering, because the all tab has already put the full lists back in the
     * adapter, so only the result text changes.
     */
    private void search(String key) {
        resultText.setVisibility(View.VISIBLE);
        if(1 == searchMode) {
            searchByCityName(key);
        } else if(2 == searchMode) {
            searchByAreaCode(key);
        } else {
            resultText.setText("已显示所有城市区号");
        }
    }

    /**
     * Matches keep the asset order. With no match, the list view is hidden, as in searchByAreaCode.
     */
    private void searchByCityName(String key) {
        List<String> codes2 = new ArrayList<>();
        List<String> names2 = new ArrayList<>();

        for(int i = 0; i < codes.size(); i++) {
            if(names.get(i).contains(key) || names.contains(codes.get(i))) {
                codes2.add(codes.get(i));
                names2.add(names.get(i));
            }
        }

        if(codes2.size() >0) {
            resultText.setText("查询到以下结果");
            listView.setVisibility(View.VISIBLE);
            adapter.setData(names2, codes2);
            adapter.notifyDataSetChanged();
        } else {
            resultText.setText("未查询到任何结果");
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Matches on any substring of the code, so key "10" keeps both "010" and "0310". An empty key
     * matches every entry, because every string contains the empty string. Results keep the asset
     * order.
     */
    private void searchByAreaCode(String key) {
        List<String> codes2 = new ArrayList<>();
        List<String> names2 = new ArrayList<>();

        for(int i = 0; i < codes.size(); i++) {
            if(codes.get(i).contains(key)) {
                codes2.add(codes.get(i));
                names2.add(names.get(i));
            }
        }

        if(codes2.size() >0) {
            resultText.setText("查询到以下结果");
            listView.setVisibility(View.VISIBLE);
            // The adapter takes names before codes, the same argument order as in onCreate.
            adapter.setData(names2, codes2);
            adapter.notifyDataSetChanged();
        } else {
            resultText.setText("未查询到任何结果");
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.a6);
        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // loadData runs before setData, so the adapter starts out with the full lists.
        loadData();
        allTab = (findViewById(R.id.bc));
        allTab.setTextColor(this.getResources().getColor(R.color.bv));
        cityTab = (findViewById(R.id.dp));
        codeTab = (findViewById(R.id.db));
        listView = findViewById(R.id.bd);
        resultText = (findViewById(R.id.og));
        adapter = new AreaCodeAdapter(this);
        adapter.setData(names, codes);
        listView.setAdapter(adapter);
        searchInput = findViewById(R.id.p3);
        TextView searchButton = findViewById(R.id.p1);
        searchButton.setOnClickListener(this);
        allTab.setOnClickListener(this);
        cityTab.setOnClickListener(this);
        codeTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tapped tab gets color bv and the other two get ci; searchMode then picks the filter
        // that the search button, R.id.p1, will apply.
        switch (v.getId()) {
            case R.id.bc: {
                searchMode = 0;
                allTab.setTextColor(this.getResources().getColor(R.color.bv));
                cityTab.setTextColor(this.getResources().getColor(R.color.ci));
                codeTab.setTextColor(this.getResources().getColor(R.color.ci));
                // Returning to the all tab restores the full lists, which an earlier search may
                // have replaced with filtered ones.
                listView.setVisibility(View.VISIBLE);
                adapter.setData(names, codes);
                adapter.notifyDataSetChanged();
                resultText.setVisibility(View.GONE);
                resultText.setText("");
                searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                searchInput.setHint("");
                break;
            }
            case R.id.p1: {
                String key = searchInput.getText().toString();
                search(key);
                break;
            }
            case R.id.dp: {
                searchMode = 1;
                cityTab.setTextColor(this.getResources().getColor(R.color.bv));
                codeTab.setTextColor(this.getResources().getColor(R.color.ci));
                allTab.setTextColor(this.getResources().getColor(R.color.ci));
                // The city and code tabs hide the list and the result text until search is
                // pressed, so results from another mode do not stay on screen.
                listView.setVisibility(View.GONE);
                resultText.setVisibility(View.GONE);
                resultText.setText("");
                searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                searchInput.setHint("请输入城市名");
                break;
            }
            case R.id.db: {
                searchMode = 2;
                codeTab.setTextColor(this.getResources().getColor(R.color.bv));
                cityTab.setTextColor(this.getResources().getColor(R.color.ci));
                allTab.setTextColor(this.getResources().getColor(R.color.ci));
                listView.setVisibility(View.GONE);
                resultText.setVisibility(View.GONE);
                resultText.setText("");
                // The code tab switches the field to a numeric keyboard; the other two tabs set
                // plain text input.
                searchInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
                searchInput.setHint("请输入区号");
                break;
            }
        }
    }
}
