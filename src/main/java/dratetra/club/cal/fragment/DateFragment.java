/*
 * Calculates the span between a start time and an end time that the user picks, and shows it in
 * seconds, minutes, hours, days, weeks, months and years. The two times and their solar (0) or
 * lunar (1) modes are held in fields. onViewCreated restores them from CacheUtil, and they are
 * written back whenever a picker selection or a mode tab changes them. Tapping the start or end
 * row calls createPicker. The helper click classes reach back into the fragment through getPvTime,
 * selectModel and saveModel. A confirmed selection updates the field, then the cache, then the
 * date labels, then the results.
 */
package dratetra.club.cal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hj.taxandloan.R;

import org.jetbrains.annotations.NotNull;

import app.cal.ui.main.DateViewIds;
import app.cal.ui.main.databinding.FragmentDateBinding;
import dratetra.club.cal.util.CacheUtil;
import dratetra.club.cal.util.DateUtils;
import app.relation.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class DateFragment extends Fragment {
    /**
     * Set in onCreateView. onViewCreated uses it to attach the start and end row click listeners.
     */
    public FragmentDateBinding _binding;

    /**
     * Holds the picker most recently built by createPicker; each call replaces it. The dismiss,
     * submit and mode handlers act on whichever picker this holds.
     */
    private TimePickerView pvTime;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 截止时间
     */
    private long endTime;

    /**
     * Uses the default locale, so EE gives the local weekday name. Used for labels in solar mode.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 EE");
    /**
     * Weekday only; it is appended after the lunar year, month and day parts.
     */
    private SimpleDateFormat weekFormat = new SimpleDateFormat("EE");
    /**
     * Created lazily by _$_findCachedViewById and keyed by view id. Cleared in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * 公历、农历选择
     * 0 公历
     * 1 农历
     */
    private int startModel;
    /**
     * Same 0/1 meaning as startModel, for the end time.
     */
    private int endModel;

    /**
     * Every row derives from endTime - startTime in milliseconds, so the results go negative when
     * the end comes first. Integer division truncates toward zero. For example, 5,400,000 ms shows
     * 5400秒, 90分钟 and 1小时, and -90,000 ms shows -90秒 and -1分钟.
     */
    private final void updateResult() {
        TextView result_second_view = (TextView) _$_findCachedViewById(DateViewIds.result_second_view);
        result_second_view.setText(String.valueOf(((this.endTime - this.startTime) / 1000)) + "秒");
        TextView result_minutes_view = (TextView) _$_findCachedViewById(DateViewIds.result_minutes_view);
        result_minutes_view.setText(String.valueOf(((this.endTime - this.startTime) / 60000)) + "分钟");
        TextView result_hour_view = (TextView) _$_findCachedViewById(DateViewIds.result_hour_view);
        result_hour_view.setText(String.valueOf(((this.endTime - this.startTime) / 3600000)) + "小时");
        int dateInterval = DateUtils.daysBetween(this.startTime, this.endTime);
        TextView result_day_view = (TextView) _$_findCachedViewById(DateViewIds.result_day_view);
        result_day_view.setText(String.valueOf(dateInterval) + "天");
        TextView result_week_view = (TextView) _$_findCachedViewById(DateViewIds.result_week_view);
        // The sign leads once and weeks and days both use abs, so -10 days reads "-1周3天" and
        // -3 days "-0周3天".
        result_week_view.setText((dateInterval < 0 ? "-" : "") + Math.abs(dateInterval) / 7 + "周" + Math.abs(dateInterval) % 7 + "天");
        DateUtils.DateSpan date = DateUtils.spanBetween(this.startTime, this.endTime);
        // Whole years fold into the month total. A span of 1 year, 2 months and 5 days reads 14月5天
        // and 1年2月5天.
        int monthSpace = date.year * 12 + date.month;
        // A negative difference is shown as a leading minus sign on both month and year labels.
        String prefix = date.negative ? "-" : "";
        TextView result_month_view = (TextView) _$_findCachedViewById(DateViewIds.result_month_view);
        result_month_view.setText(prefix + monthSpace + "月" + date.day + "天");
        TextView result_year_view = (TextView) _$_findCachedViewById(DateViewIds.result_year_view);
        result_year_view.setText(prefix + date.year + "年" + date.month + "月" + date.day + "天");
    }

    public TimePickerView getPvTime() {
        return this.pvTime;
    }

    /**
     * Returns the mode of the side the picker was opened for. PickerLayoutCustomizer uses it to
     * decide which divider starts visible.
     */
    final int selectModel(boolean isStartTime) {
        return isStartTime ? this.startModel : this.endModel;
    }

    /**
     * Multiplies before dividing, so a 1080 px screen gives a width of 864.
     */
    final void adjustPickerWidth(ViewGroup wheel_group) {
        ViewGroup.LayoutParams layoutParams = wheel_group.getLayoutParams();
        int screenWidth = DisplayUtils.INSTANCE.getScreenWidth(requireContext());
        layoutParams.width = screenWidth * 4 / 5;
        wheel_group.setLayoutParams(layoutParams);
    }

    /**
     * Passing true opens the picker for the start time and false for the end time. The early
     * return stops a second tap from stacking another picker on one that is already visible.
     * Otherwise a fresh picker is built on every call, and isStartTime decides which field, cache
     * key and mode are used.
     */
    private final void createPicker(boolean isStartTime) {
        // 选择器正在显示时直接返回
        if (pvTime != null) {
            if (pvTime.isShowing()) {
                return;
            }
        }
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                long currentEventTime;
                String dateKey;
                if (isStartTime) {
                    startTime = date.getTime();
                    currentEventTime = startTime;
                    dateKey = "start_time_key";
                } else {
                    endTime = date.getTime();
                    currentEventTime = endTime;
                    dateKey = "end_time_key";
                }
                // 保存所选时间
                CacheUtil.putLong(dateKey, currentEventTime);
                // 刷新时间显示
                updateTimeLabels();
                // 更新计算结果
                updateResult();
            }
        });
        timePickerBuilder.setLayoutRes(R.layout.bb, new PickerLayoutCustomizer(this, isStartTime));
        timePickerBuilder.setLineSpacingMultiplier(2.5F);
        timePickerBuilder.c(true);
        timePickerBuilder.b(true);
        timePickerBuilder.f(false);
        this.pvTime = timePickerBuilder.build();
        // 设置选择器的初始时间
        Calendar pickerDate = Calendar.getInstance();
        if (isStartTime) {
            pickerDate.setTimeInMillis(this.startTime);
            // Only mode 1 switches the wheels to lunar.
            this.pvTime.setLunarCalendar(startModel == 1);
        } else {
            pickerDate.setTimeInMillis(this.endTime);
            this.pvTime.setLunarCalendar(endModel == 1);
        }
        this.pvTime.setDate(pickerDate);
        this.pvTime.show();
    }

    /**
     * Only records and caches the mode. The date labels show the new mode the next time
     * updateTimeLabels runs, which happens after a selection.
     */
    final void saveModel(boolean isStartTime, int model) {
        String dateKey;
        if (isStartTime) {
            this.startModel = model;
            dateKey = "start_model_key";
        } else {
            this.endModel = model;
            dateKey = "end_model_key";
        }
        // 保存模式
        CacheUtil.putInt(dateKey, model);
    }

    /**
     * In mode 0 the time is formatted directly. Any other mode converts it with DateUtils.toLunar
     * and then appends the weekday of the same instant.
     */
    private final void updateTimeLabels() {
        if (this.startModel == 0) {
            TextView startTimeView = (TextView) _$_findCachedViewById(DateViewIds.start_time_view);
            startTimeView.setText(dateFormat.format(this.startTime));
        } else {
            DateUtils.DateParts dateParts = DateUtils.toLunar(this.startTime);
            TextView startTimeView = (TextView) _$_findCachedViewById(DateViewIds.start_time_view);
            startTimeView.setText(dateParts.year + "年" + dateParts.month + "月" + dateParts.day + "日 " + weekFormat.format(this.startTime));
        }
        if (this.endModel == 0) {
            TextView endTimeView = (TextView) _$_findCachedViewById(DateViewIds.end_time_view);
            endTimeView.setText(dateFormat.format(this.endTime));
        } else {
            DateUtils.DateParts dateParts = DateUtils.toLunar(this.endTime);
            TextView endTimeView = (TextView) _$_findCachedViewById(DateViewIds.end_time_view);
            endTimeView.setText(dateParts.year + "年" + dateParts.month + "月" + dateParts.day + "日 " + weekFormat.format(this.endTime));
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Looks up a view under the current root once and caches it by id. It returns null before the
     * view exists or after it is destroyed. A lookup that finds nothing is stored as null and
     * tried again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View cachedView = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), cachedView);
        }
        return cachedView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this._binding = FragmentDateBinding.inflate(getLayoutInflater());
        return this._binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views that belong to the destroyed hierarchy, so a recreated view is looked up
        // again instead of returning stale entries.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 缓存中获取上次的时间设置
        long startingDate = CacheUtil.getLong("start_time_key");
        long closingDate = CacheUtil.getLong("end_time_key");
        // 读取时间模式，公历或农历
        int startDateMode = CacheUtil.getInt("start_model_key");
        int closingDateMode = CacheUtil.getInt("end_model_key");

        long currentTimeMillis = System.currentTimeMillis();
        // A cached 0 means nothing was stored, so that side falls back to now. Both sides share
        // one clock read, so on a first run they are equal.
        startingDate = startingDate == 0L ? currentTimeMillis : startingDate;
        closingDate = closingDate == 0L ? currentTimeMillis : closingDate;
        this.startTime = startingDate;
        this.endTime = closingDate;
        this.startModel = startDateMode;
        this.endModel = closingDateMode;
        FragmentDateBinding binding2 = this._binding;
        // 设置初始化时间
        updateTimeLabels();

        binding2.startView.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                createPicker(true);
            }
        }));
        binding2.endView.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                createPicker(false);
            }
        }));
        // When the times are equal, as on a first run, the calculation is skipped and the result
        // views are left untouched.
        if (this.startTime != this.endTime) {
            updateResult();
        }
    }

}
