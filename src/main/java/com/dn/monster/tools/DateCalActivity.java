/*
 * Keeps a start and an end Calendar with a lunar flag for each, both set to the current moment,
 * and shows the intervals between them. Either row opens ChooseDateDialog; the chosen date comes
 * back as a DatePickEvent and goes to the row noted in pickingStart. Each change recomputes every
 * interval text.
 */
package com.dn.monster.tools;

import android.os.Bundle;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.DateCalActivityBinding;
import com.hj.taxandloan.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.datepick.DatePickEvent;
import app.dialog.ChooseDateDialog;
import app.ui.util.DateFormatter;
import dratetra.club.cal.util.DateUtils;

import java.util.Calendar;

/**
 * 日期计算：选择开始与截止日期（公历或农历），显示两者的间隔
 */
public final class DateCalActivity extends BaseActivity {
    public DateCalActivityBinding binding;
    public Calendar startDate = Calendar.getInstance();
    /**
     * Cloned from startDate so both hold the same instant and the first intervals read zero.
     */
    public Calendar endDate = (Calendar) startDate.clone();
    public boolean startLunar;
    public boolean endLunar;
    /** 事件不区分开始或截止，记下打开选择框的是哪一行 */
    public boolean pickingStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.eventBusEnabled = true;
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        binding = DateCalActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        binding.tvStartButton.setOnClickListener(v -> openPicker(true));
        binding.tvEndButton.setOnClickListener(v -> openPicker(false));
        binding.tvStart.setText(DateFormatter.instance.format(startDate, false));
        binding.tvEnd.setText(DateFormatter.instance.format(endDate, false));
        showInterval();
    }

    private void openPicker(boolean start) {
        pickingStart = start;
        ChooseDateDialog dialog = new ChooseDateDialog(this);
        // The dialog gets a copy, so changes made inside it cannot alter the stored date before an
        // event arrives.
        dialog.setInitialDate((Calendar) (start ? startDate : endDate).clone());
        dialog.setLunarMode(start ? startLunar : endLunar);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatePick(DatePickEvent e) {
        if (pickingStart) {
            // The event's Calendar replaces the field and its date text is shown unchanged, so
            // lunar text comes from the event.
            startDate = e.getCalendarData();
            startLunar = e.getIsLunar();
            binding.tvStart.setText(e.getDate());
        } else {
            endDate = e.getCalendarData();
            endLunar = e.getIsLunar();
            binding.tvEnd.setText(e.getDate());
        }
        showInterval();
    }

    /** 间隔均为截止减开始，截止早于开始时带负号 */
    private void showInterval() {
        long start = startDate.getTimeInMillis();
        long end = endDate.getTimeInMillis();
        // Integer division truncates toward zero: 90 seconds apart shows 1 minute, and -90 seconds
        // shows -1 minute.
        binding.tvSeconds.setText((end - start) / 1000 + "秒");
        binding.tvMinutes.setText((end - start) / 60000 + "分钟");
        binding.tvHours.setText((end - start) / 3600000 + "小时");
        int days = DateUtils.daysBetween(start, end);
        // The sign from daysBetween is prefixed to the week, month and year texts; weeks use the
        // absolute day count, so -10 days shows "-1周3天".
        String sign = days < 0 ? "-" : "";
        binding.tvDays.setText(days + "天");
        binding.tvWeeks.setText(sign + Math.abs(days) / 7 + "周" + Math.abs(days) % 7 + "天");
        DateUtils.DateSpan diff = DateUtils.spanBetween(start, end);
        // Whole years are folded into months: a span of 1 year, 2 months and 5 days shows "14月5天".
        binding.tvMonths.setText(sign + (diff.year * 12 + diff.month) + "月" + diff.day + "天");
        binding.tvYears.setText(sign + diff.year + "年" + diff.month + "月" + diff.day + "天");
    }
}
