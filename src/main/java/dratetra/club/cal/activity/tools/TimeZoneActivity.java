/*
 * Shows a searchable list of names paired with codes read from a bundled asset, with three tabs
 * that choose how the search box is matched. At creation the asset is read into two parallel
 * lists, codes and names, which share indexes and are handed to the list adapter. Tab clicks set
 * searchMode, recolor the tabs and show or hide the list. The search button strips spaces from the
 * input, uppercases it and calls search, which picks a matcher from searchMode; each matcher
 * builds new parallel lists of hits and swaps them into the adapter, or hides the list and shows a
 * no-result hint.
 */
package dratetra.club.cal.activity.tools;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * 时区
 */
public class TimeZoneActivity extends BaseActivity implements View.OnClickListener {
    private TextView cityNameTab, zoneCodeTab, allTab;
    private TextView resultHint;
    private ListView resultList;
    private EditText searchInput;
    /**
     * Filled once by loadCityData; entry i of names belongs with entry i of codes, and both lists
     * are given to the adapter for the full view.
     */
    private List<String> names = new ArrayList<>();
    private List<String> codes = new ArrayList<>();
    /**
     * 0 shows everything, 1 matches names and 2 matches codes; set by the tab clicks and read by
     * search. It starts at 0, matching the initial highlight of allTab.
     */
    private int searchMode = 0;
    private AreaCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.b0);
        FrameLayout frameCancel = (FrameLayout) findViewById(R.id.bo);
        frameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Data is loaded before find() so the lists already hold every entry when they are first
        // given to the adapter.
        loadCityData();
        find();
    }

    /**
     * 实例化view
     */
    private void find() {
        allTab = (TextView) findViewById(R.id.bc);
        allTab.setTextColor(getResources().getColor(R.color.bv));
        cityNameTab = (TextView) findViewById(R.id.dp);
        zoneCodeTab = (TextView) findViewById(R.id.db);
        resultList = (ListView) findViewById(R.id.bd);
        resultHint = (TextView) findViewById(R.id.og);

        adapter = new AreaCodeAdapter(this);
        adapter.setData(names, codes);
        resultList.setAdapter(adapter);
        searchInput = (EditText) findViewById(R.id.p3);
        TextView searchButton = (TextView) findViewById(R.id.p1);

        searchButton.setOnClickListener(this);

        allTab.setOnClickListener(this);
        cityNameTab.setOnClickListener(this);
        zoneCodeTab.setOnClickListener(this);
    }

    /**
     * 加载城市数据
     */
    private void loadCityData() {
        try {
            InputStream inputStream = getAssets().open(AssetPathHelper.getAssetPath(this, "shiqu"));

            BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            // 一行行读取
            while ((line = r.readLine()) != null) {
                // Each line needs at least one comma: the part before the first comma goes to
                // codes and the next part to names. A line without a comma makes nameAndCode[1]
                // throw an index exception, which the IOException catch does not handle.
                String[] nameAndCode = line.split(",");
                codes.add(nameAndCode[0]);
                names.add(nameAndCode[1]);
            }

        } catch (IOException e) {
            // On a read failure the stack trace is printed, and any lines read before it stay
            // loaded.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The All tab puts the full lists back into the adapter, shows the list and hides the
            // hint.
            case R.id.bc:
                searchMode = 0;
                allTab.setTextColor(getResources().getColor(R.color.bv));
                cityNameTab.setTextColor(getResources().getColor(R.color.ci));
                zoneCodeTab.setTextColor(getResources().getColor(R.color.ci));
                // 显示所有
                resultList.setVisibility(View.VISIBLE);
                adapter.setData(names, codes);
                adapter.notifyDataSetChanged();
                resultHint.setVisibility(View.GONE);
                resultHint.setText("");
                searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                searchInput.setHint("");
                break;
            case R.id.dp:
                searchMode = 1;
                cityNameTab.setTextColor(getResources().getColor(R.color.bv));
                zoneCodeTab.setTextColor(getResources().getColor(R.color.ci));
                allTab.setTextColor(getResources().getColor(R.color.ci));
                // The name and code tabs hide the list until a search finds matches.
                resultList.setVisibility(View.GONE);
                resultHint.setVisibility(View.GONE);
                resultHint.setText("");
                searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                searchInput.setHint("请输入城市名");
                break;
            case R.id.db:
                searchMode = 2;
                zoneCodeTab.setTextColor(getResources().getColor(R.color.bv));
                cityNameTab.setTextColor(getResources().getColor(R.color.ci));
                allTab.setTextColor(getResources().getColor(R.color.ci));
                resultList.setVisibility(View.GONE);
                resultHint.setVisibility(View.GONE);
                resultHint.setText("");
                searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                searchInput.setHint("请输入时区");
                break;
            case R.id.p1:
                // Spaces are removed and letters uppercased before matching, so " a b" becomes
                // "AB".
                final String searchText = searchInput.getText().toString().replaceAll(" ", "").toUpperCase();
                Log.e("111111", "searchText=" + searchText);
                search(searchText);
                break;
        }
    }


    /**
     * 根据关键字进行查询
     */
    private void search(String keyword) {
        // The hint is shown for every mode; in mode 0 only its text changes, and the list keeps
        // what it was showing.
        resultHint.setVisibility(View.VISIBLE);
        if (searchMode == 1) {
            searchByCityName(keyword);
        } else if (searchMode == 2) {
            searchByZoneCode(keyword);
        } else {
            resultHint.setText("已显示所有城市区号");
        }
    }

    /**
     * 根据城市名进行查询
     */
    private void searchByCityName(String keyword) {
        // Hits keep their original order and go into new lists, so names and codes stay complete
        // for the All tab. An empty keyword matches every name, since contains("") is true.
        List<String> matchCodes = new ArrayList<>();
        List<String> matchNames = new ArrayList<>();
        for (int i = 0; i < codes.size(); i++) {
            if (names.get(i).contains(keyword)
                    || names.contains(codes.get(i))) {
                matchCodes.add(codes.get(i));
                matchNames.add(names.get(i));
            }
        }
        if (matchCodes.size() > 0) {
            resultHint.setText("查询到以下结果");
            resultList.setVisibility(View.VISIBLE);
            adapter.setData(matchNames, matchCodes);
            adapter.notifyDataSetChanged();
        } else {
            resultHint.setText("未查询到任何结果");
            resultList.setVisibility(View.GONE);
        }
    }

    /**
     * 根据时区进行查询
     */
    private void searchByZoneCode(String keyword) {
        List<String> matchCodes = new ArrayList<>();
        List<String> matchNames = new ArrayList<>();
        for (int i = 0; i < codes.size(); i++) {
            // Spaces are stripped from each code as well, so it lines up with the space-free
            // keyword; the code shown in the results keeps its spaces.
            if (codes.get(i).replaceAll(" ", "").contains(keyword)) {
                matchCodes.add(codes.get(i));
                matchNames.add(names.get(i));
            }
        }
        if (matchCodes.size() > 0) {
            resultHint.setText("查询到以下结果");
            resultList.setVisibility(View.VISIBLE);
            adapter.setData(matchNames, matchCodes);
            adapter.notifyDataSetChanged();
        } else {
            resultHint.setText("未查询到任何结果");
            resultList.setVisibility(View.GONE);
        }
    }
}
