/*
 * Extends the scientific calculator to load key sounds on demand and read the sound switch from
 * CacheUtil. Both orientation hooks do nothing.
 */
package dratetra.club.cal.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.dn.monster.calculator.ScienceCalFragment;

import app.relation.CalcSoundPlayer;
import dratetra.club.cal.util.CacheUtil;

/**
 * 科学计算器页：主程序的科学计算器。本版本的页面宿主不加载按键声音，所以由页面自己加载
 */
public class CalFragment extends ScienceCalFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped once the shared player has a handler, so creating the page again does not reload
        // the sounds.
        if (CalcSoundPlayer.getInstance().handler == null) {
            CalcSoundPlayer.getInstance().loadSounds(requireContext(), new Handler(Looper.getMainLooper()));
        }
    }

    // 声音跟随本版本自己的设置
    @Override
    protected boolean soundOn() {
        // An unset key reads as 0, so sound stays off until the value 1 is stored.
        return CacheUtil.getInt("cal_sound_open") == 1;
    }

    // 布局不随屏幕方向改变
    public void applyOrientation(int orientation) {
    }

    public void onOrientationChanged(int orientation) {
    }
}
