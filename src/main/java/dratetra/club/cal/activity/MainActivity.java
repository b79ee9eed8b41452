/*
 * Hosts three calculator pages in a swipeable pager with three text tabs above it, plus two cards
 * that open the history and tools screens. The selected page index is saved under "currentCalMode"
 * in CacheUtil when a tab is tapped and when a page is selected. onCreate reads that value back,
 * so the screen reopens on the last page used. Opening either card first passes a one-time
 * permission check. When that check has to ask the user, the target screen is opened from
 * onRequestPermissionsResult instead of from the click. A full-screen ad load starts at the end of
 * onCreate.
 */
package dratetra.club.cal.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;

import app.relation.AdCallback;
import app.relation.AdManager;
import dratetra.club.cal.util.CacheUtil;
import dratetra.club.cal.fragment.BzFragment;
import dratetra.club.cal.fragment.CalFragment;
import dratetra.club.cal.fragment.ComboCalcFragment;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private TextView tabOneText;
    private TextView tabTwoText;
    private TextView tabThreeText;
    private LinearLayout historyCard;
    private LinearLayout toolsCard;

    /**
     * Highlights the tab for the given page index with one colour and dims the other two. Index 1
     * and 2 select the second and third tab, and every other value, including 0 or an out-of-range
     * index, highlights the first tab.
     */
    private void updateTabColors(int index) {
        if (index == 1) {
            tabOneText.setTextColor(getResources().getColor(R.color.eu));
            tabTwoText.setTextColor(getResources().getColor(R.color.a7));
            tabThreeText.setTextColor(getResources().getColor(R.color.eu));
        } else if (index == 2) {
            tabOneText.setTextColor(getResources().getColor(R.color.eu));
            tabTwoText.setTextColor(getResources().getColor(R.color.eu));
            tabThreeText.setTextColor(getResources().getColor(R.color.a7));
        } else {
            tabOneText.setTextColor(getResources().getColor(R.color.a7));
            tabTwoText.setTextColor(getResources().getColor(R.color.eu));
            tabThreeText.setTextColor(getResources().getColor(R.color.eu));

        }
    }


    /**
     * Below Android M, permissions are granted at install time, so this returns true. From M on,
     * it returns true only when fine location, external storage write and phone state are all
     * granted to the application context.
     */
    private boolean hasAllPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int locationStatus = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION);
            int storageStatus = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int phoneStatus = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE);
            if (locationStatus != PackageManager.PERMISSION_GRANTED
                    || storageStatus != PackageManager.PERMISSION_GRANTED
                    || phoneStatus != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Asks for the permissions only once; returns false while the request is pending.
    private boolean requestPermissions(int requestCode) {
        // The flag is stored, so once it is 1 no later call asks again, even if the user denied
        // everything. The method then returns true and the caller goes straight on.
        int isFirst = CacheUtil.getInt("first_permission", 0);
        if (isFirst == 0 && !hasAllPermissions()) {
            // The flag is written before the dialog is shown, so a second tap while the dialog is
            // open opens the screen directly instead of asking twice.
            CacheUtil.putInt("first_permission", 1);
            // The request code, 1 for history or 2 for tools, is what onRequestPermissionsResult
            // uses to decide which screen to open.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Both callback methods are empty, so a closed or failed ad leaves this screen exactly as it
     * was.
     */
    private void loadAd() {
        String codeID = "YOUR_AD_CODE_ID";
        AdManager.companion.obtainInstance().loadFullScreenAd(this, codeID, new AdCallback() {

            @Override
            public void onClosed() {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in onCreate.
        if (v == historyCard) {
            // A false result means the dialog was just shown. HistoryActivity is then started from
            // onRequestPermissionsResult with code 1.
            if (!requestPermissions(1)) {
                return;
            }
            Intent historyIntent = new Intent(MainActivity.this, HistoryActivity.class);
            startActivity(historyIntent);
        } else if (v == toolsCard) {
            if (!requestPermissions(2)) {
                return;
            }
            Intent toolsIntent = new Intent(MainActivity.this, ToolsActivity.class);
            startActivity(toolsIntent);
        } else if (v == tabOneText) {
            // The mode is saved before switching pages because ViewPager fires no page-selected
            // callback when the tapped page is already current.
            CacheUtil.putInt("currentCalMode",0);
            viewPager.setCurrentItem(0);
        } else if (v == tabTwoText) {
            CacheUtil.putInt("currentCalMode",1);
            viewPager.setCurrentItem(1);
        } else if (v == tabThreeText) {
            CacheUtil.putInt("currentCalMode",2);
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ao);

        viewPager = findViewById(R.id.sw);
        tabOneText = findViewById(R.id.cc);
        tabTwoText = findViewById(R.id.jn);
        tabThreeText = findViewById(R.id.gq);
        tabOneText.setOnClickListener(this);
        tabTwoText.setOnClickListener(this);
        tabThreeText.setOnClickListener(this);

        toolsCard = findViewById(R.id.rs);
        historyCard = findViewById(R.id.h8);
        toolsCard.setOnClickListener(this);
        historyCard.setOnClickListener(this);

        // The three instances are created once and returned by the adapter. Their order fixes the
        // page indexes 0, 1 and 2, which match the tab order and the saved mode values.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BzFragment());
        fragments.add(new CalFragment());
        fragments.add(new ComboCalcFragment());

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Covers swipes as well as tab taps: each newly selected page recolours the tabs and saves
        // its index.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                updateTabColors(arg0);
                CacheUtil.putInt("currentCalMode",arg0);
            }
        });

        // Defaults to page 0 on first run. For example, a saved 2 shows the third page and
        // highlights the third tab.
        int currentCalMode = CacheUtil.getInt("currentCalMode",0);
        viewPager.setCurrentItem(currentCalMode);
        // This is called directly because restoring page 0, which is already current, fires no
        // page-selected callback.
        updateTabColors(currentCalMode);

        loadAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The screen for the code is opened whatever grantResults holds, so a denial still opens
        // it. Other codes only reach super.
        if (requestCode == 1) {
            Intent historyIntent = new Intent(MainActivity.this, HistoryActivity.class);
            startActivity(historyIntent);
        } else if (requestCode == 2) {
            Intent toolsIntent = new Intent(MainActivity.this, ToolsActivity.class);
            startActivity(toolsIntent);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
