/*
 * Runs the main screen: a pager with three calculator pages, and a bottom bar whose three tab
 * buttons jump to those pages while two other buttons open separate activities. A page-change
 * listener keeps the bar's icons, text colours and the more/sound buttons in step with the
 * selected page, and `setupViewPager` applies the page-0 look once at start. `binding` is the
 * shared state every method and listener reads, so `onCreate` assigns it before calling the setup
 * methods. Sounds load before the layout, and a full-screen ad is requested last.
 */
package com.dn.monster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.calculator.BasicCalFragment;
import com.dn.monster.calculator.FracCalFragment;
import com.dn.monster.calculator.ScienceCalFragment;
import com.dn.monster.databinding.ActivityMainBinding;
import com.dn.monster.rapid.RapidCalculationActivity;
import com.dn.monster.tools.HistoryActivity;
import com.dn.monster.tools.SettingsActivity;
import com.dn.monster.tools.ToolsActivity;
import com.hj.taxandloan.R;
import app.relation.AdManager;
import app.relation.CalcSoundPlayer;
import app.relation.PrefsStore;

import java.util.ArrayList;

public final class MainActivity extends BaseActivity {
    /**
     * Set in `onCreate`, and null until then; every setup method and listener dereferences it.
     */
    public ActivityMainBinding binding;

    public final ActivityMainBinding getBinding() {
        return this.binding;
    }

    /**
     * Tab indices 0, 1 and 2 here match the order in which `setupViewPager` adds the fragments, so
     * reordering that list means changing these numbers as well.
     */
    public final void setupClickListeners() {
        this.binding.calculateBasicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewPager viewPager = getBinding().viewPager;
                viewPager.setCurrentItem(0);
            }
        });
        this.binding.calculateScienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewPager viewPager = getBinding().viewPager;
                viewPager.setCurrentItem(1);
            }
        });
        this.binding.calculateFractionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewPager viewPager = getBinding().viewPager;
                viewPager.setCurrentItem(2);
            }
        });
        this.binding.gameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, RapidCalculationActivity.class);
                MainActivity.this.startActivity(intent);
                // `overridePendingTransition` applies to the transition just started by
                // `startActivity`, so it has to follow that call directly; the outgoing animation
                // keeps this screen visually in place.
                MainActivity.this.overridePendingTransition(R.anim.fragment_main_bottom_left_in_anim,
                        R.anim.fragment_main_no_out_anim);
            }
        });
        this.binding.toolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ToolsActivity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.overridePendingTransition(R.anim.fragment_main_bottom_right_in_anim,
                        R.anim.fragment_main_no_out_anim);
            }
        });
    }

    /**
     * Builds the three-page pager, attaches the listener that restyles the bottom bar, and applies
     * the page-0 style directly.
     */
    public final void setupViewPager() {
        // List position is the page index used by the tab buttons and by the listener's branches:
        // 0 basic, 1 science, 2 fraction.
        ArrayList fragments = new ArrayList();
        fragments.add(new BasicCalFragment());
        fragments.add(new ScienceCalFragment());
        fragments.add(new FracCalFragment());
        ViewPager viewPager = this.binding.viewPager;
        // Behaviour flag 1 is `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, so only the visible page
        // reaches the resumed state and the other pages stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public Fragment getItem(int position) {
                // `FragmentPagerAdapter` calls `getItem` only when the fragment manager holds no
                // fragment for this position, so after the activity is recreated the restored
                // fragments are reused rather than the new instances in this list.
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Highlights the bottom tab of the selected page; the sound button is hidden on the fraction page
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The nested tests pick one branch: position 0 falls through to the final block,
                // position 1 reaches the science block, and position 2 reaches the fraction block.
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            MainActivity.this.getBinding().calculateBasicImageView.setImageResource(
                                    R.mipmap.main_bottom_basic_cal_dark_icon);
                            MainActivity.this.getBinding().calculateScienceImageView.setImageResource(
                                    R.mipmap.main_bottom_science_cal_dark_icon);
                            MainActivity.this.getBinding().calculateFractionImageView.setImageResource(
                                    R.mipmap.main_bottom_fraction_cal_light_icon);
                            MainActivity.this.getBinding().calculateBasicTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.main_text_dark_color_1));
                            MainActivity.this.getBinding().calculateScienceTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.main_text_dark_color_1));
                            MainActivity.this.getBinding().calculateFractionTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.white));
                            // On the fraction page the more button takes the place of the sound
                            // button, which the other two pages show instead.
                            MainActivity.this.getBinding().moreButton.setVisibility(View.VISIBLE);
                            MainActivity.this.getBinding().soundButton.setVisibility(View.GONE);
                            return;
                        }
                        // Any position outside 0 to 2 leaves the bar unchanged, although the
                        // adapter only ever reports three pages.
                        return;
                    }
                    MainActivity.this.getBinding().calculateBasicImageView.setImageResource(
                            R.mipmap.main_bottom_basic_cal_dark_icon);
                    MainActivity.this.getBinding().calculateScienceImageView.setImageResource(
                            R.mipmap.main_bottom_science_cal_light_icon);
                    MainActivity.this.getBinding().calculateFractionImageView.setImageResource(
                            R.mipmap.main_bottom_fraction_cal_dark_icon);
                    MainActivity.this.getBinding().calculateBasicTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.main_text_dark_color_1));
                    MainActivity.this.getBinding().calculateScienceTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.white));
                    MainActivity.this.getBinding().calculateFractionTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.main_text_dark_color_1));
                    MainActivity.this.getBinding().moreButton.setVisibility(View.GONE);
                    MainActivity.this.getBinding().soundButton.setVisibility(View.VISIBLE);
                    return;
                }
                // Position 0 styles the basic tab as selected and the other two as dark.
                MainActivity.this.getBinding().calculateBasicImageView.setImageResource(
                        R.mipmap.main_bottom_basic_cal_light_icon);
                MainActivity.this.getBinding().calculateScienceImageView.setImageResource(
                        R.mipmap.main_bottom_science_cal_dark_icon);
                MainActivity.this.getBinding().calculateFractionImageView.setImageResource(
                        R.mipmap.main_bottom_fraction_cal_dark_icon);
                MainActivity.this.getBinding().calculateBasicTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.white));
                MainActivity.this.getBinding().calculateScienceTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.main_text_dark_color_1));
                MainActivity.this.getBinding().calculateFractionTextView.setTextColor(MainActivity.this.getResources().getColor(R.color.main_text_dark_color_1));
                MainActivity.this.getBinding().moreButton.setVisibility(View.GONE);
                MainActivity.this.getBinding().soundButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With three pages, a limit of 2 keeps every page attached from any position; from page 0,
        // for example, pages 1 and 2 both stay alive, so swiping never rebuilds a calculator view.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // This block sets the same state as the listener's position-0 branch, so the bar is
        // correct before any page change occurs; change both together.
        this.binding.moreButton.setVisibility(View.GONE);
        this.binding.soundButton.setVisibility(View.VISIBLE);
        this.binding.calculateBasicImageView.setImageResource(
                R.mipmap.main_bottom_basic_cal_light_icon);
        this.binding.calculateScienceImageView.setImageResource(
                R.mipmap.main_bottom_science_cal_dark_icon);
        this.binding.calculateFractionImageView.setImageResource(
                R.mipmap.main_bottom_fraction_cal_dark_icon);
        this.binding.calculateBasicTextView.setTextColor(getResources().getColor(R.color.white));
        this.binding.calculateScienceTextView.setTextColor(getResources().getColor(R.color.main_text_dark_color_1));
        this.binding.calculateFractionTextView.setTextColor(getResources().getColor(R.color.main_text_dark_color_1));
    }

    /**
     * Wires the history and more buttons to their activities and the sound button to the stored
     * sound flag, then sets the sound icon from that flag.
     */
    public final void setupMenuAndSound() {
        this.binding.historyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.overridePendingTransition(R.anim.fragment_main_bottom_center_in_anim,
                        R.anim.fragment_main_no_out_anim);
            }
        });
        this.binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.overridePendingTransition(R.anim.fragment_main_top_right_in_anim,
                        R.anim.fragment_main_no_out_anim);
            }
        });
        // Toggles the stored sound setting and shows the matching icon
        this.binding.soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The stored flag is inverted. If it is true, the close icon is shown and false is
                // written; if it is false or unset, the open icon is shown and true is written, so
                // the icon always shows the new state.
                boolean soundOpen = false;
                if (PrefsStore.readBoolean("cal_sound_open")) {
                    MainActivity.this.getBinding().soundButton.setImageResource(R.mipmap.cal_sound_close_icon);
                } else {
                    MainActivity.this.getBinding().soundButton.setImageResource(R.mipmap.cal_sound_open_icon);
                    soundOpen = true;
                }
                PrefsStore.writeBoolean("cal_sound_open", soundOpen);
            }
        });
        // On startup the icon reflects the saved state: the open icon when sound is on and the
        // close icon otherwise.
        if (PrefsStore.readBoolean("cal_sound_open")) {
            this.binding.soundButton.setImageResource(R.mipmap.cal_sound_open_icon);
        } else {
            this.binding.soundButton.setImageResource(R.mipmap.cal_sound_close_icon);
        }
    }

    public final void loadAd() {
        // The callback passed here ignores both closing and failure, so the screen continues the
        // same way whether or not the ad shows.
        AdManager.companion.obtainInstance().loadFullScreenAd(this, "YOUR_AD_SLOT_ID", new AdCallback());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * `super.onCreate` runs first, and `binding` is assigned before the setup calls because each
     * of them dereferences it. `setupViewPager` runs after `setupMenuAndSound`, so its visibility
     * settings for the sound and more buttons are the ones that stand.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `new Handler()` binds to the looper of the calling thread, which is the main thread here
        // because `onCreate` runs there.
        CalcSoundPlayer.getInstance().loadSounds(this, new Handler());
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setupMenuAndSound();
        setupClickListeners();
        setupViewPager();
        loadAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is treated the same as back, and returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }
}
