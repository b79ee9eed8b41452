/*
 * A date picker made of three equal-width wheels in a row, for year, month and day, all backed by
 * one Calendar that holds the chosen date. Turning a wheel updates that Calendar through its
 * listener. The listener then reports the new date to the optional OnDateChangedListener, moves
 * the month and day wheels to match, and rebuilds the day wheel's range to fit the month's length.
 * Each measure pass copies the Calendar's year, month and day back onto the wheels, so the wheels
 * follow the Calendar.
 */
package dratetra.club.cal.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.hj.taxandloan.R;

import java.util.Calendar;

public class MyDatePicker extends LinearLayout {

	/**
	 * Starts at the current date, and it is the only place the picked date is kept. Every getter
	 * reads from it.
	 */
	private Calendar calendar = Calendar.getInstance();

	/**
	 * The month is passed as 1 to 12, and dayOfWeek is the Calendar.DAY_OF_WEEK value, from 1 for
	 * Sunday to 7 for Saturday.
	 */
	public interface OnDateChangedListener {
		public void onDateChanged(int year, int month, int day, int dayOfWeek);
	}

	private WheelView yearView, monthView, dayView;
	private OnDateChangedListener onChangeListener;

	public MyDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		yearView = new WheelView(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		// A width of 0 with weight 1 makes the three wheels share the row's width equally.
		params.width = 0;
		yearView.setLayoutParams(params);
		monthView = new WheelView(context);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		params.width = 0;
		monthView.setLayoutParams(params);
		dayView = new WheelView(context);
		dayView.setBackgroundColor(context.getResources()
				.getColor(R.color.dd));
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		params.width = 0;
		dayView.setLayoutParams(params);

		NumericWheelAdapter yearWheelAdapter = new NumericWheelAdapter(1900,
				2055);
		yearView.setAdapter(yearWheelAdapter);
		NumericWheelAdapter monthWheelAdapter = new NumericWheelAdapter(1, 12,
				"%02d");
		monthView.setAdapter(monthWheelAdapter);
		monthView.setCyclic(true);
		// The day wheel's first range comes from the current month, so it has 30 items in April
		// and 31 in May.
		int maxday = calendar.getActualMaximum(Calendar.DATE);
		NumericWheelAdapter dayWheelAdapter = new NumericWheelAdapter(1, maxday,
				"%02d");
		dayView.setAdapter(dayWheelAdapter);
		dayView.setCyclic(true);

		yearView.addChangingListener(yearChangedListener);
		monthView.addChangingListener(monthChangedListener);
		dayView.addChangingListener(dayChangedListener);
		this.addView(yearView);
		this.addView(monthView);
		this.addView(dayView);
	}

	public int getDay() {
		return this.calendar.get(Calendar.DAY_OF_MONTH);
	}

	public int getDayOfWeek() {
		return this.calendar.get(Calendar.DAY_OF_WEEK);
	}

	public int getMonth() {
		// Calendar.MONTH counts from zero, so adding 1 gives callers 1 to 12.
		return this.calendar.get(Calendar.MONTH) + 1;
	}

	public int getYear() {
		return this.calendar.get(Calendar.YEAR);
	}

	// Wheel items are indexed from 0; the year wheel starts at 1900
	private OnWheelChangedListener yearChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Year wheel index 0 is 1900, so index 124 gives 2024; the adapter spans 1900 to 2055.
            // add keeps the month and pins the day to its last, so 29 February 2024 becomes 28
            // February 2023.
            calendar.add(Calendar.YEAR, newValue + 1900 - calendar.get(Calendar.YEAR));
            // Callers are notified before the wheels are moved and before the day range is
            // rebuilt.
            if (onChangeListener != null) {
                onChangeListener.onDateChanged(getYear(), getMonth(),
                        getDay(), getDayOfWeek());
            }
            setMonth(getMonth());
            setDay(getDay());
            // The range is rebuilt after the year changes, so February shows 29 days in 2024 and
            // 28 in 2023.
            dayView.setAdapter(new NumericWheelAdapter(1, calendar
                    .getActualMaximum(Calendar.DATE), "%02d"));
		}
	};

	private OnWheelChangedListener monthChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Calendar.MONTH is zero-based like the wheel index, so index 0 maps straight to
            // January. add keeps the year and pins the day to the month's last, so 31 March
            // becomes 30 April.
            calendar.add(Calendar.MONTH, newValue - calendar.get(Calendar.MONTH));
            if (onChangeListener != null) {
                onChangeListener.onDateChanged(getYear(), getMonth(),
                        getDay(), getDayOfWeek());
            }
            setMonth(getMonth());
            setDay(getDay());
            dayView.setAdapter(new NumericWheelAdapter(1, calendar
                    .getActualMaximum(Calendar.DATE), "%02d"));
		}
	};

	private OnWheelChangedListener dayChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Day wheel index 0 is day 1, so index 14 sets the 15th.
            calendar.set(Calendar.DAY_OF_MONTH, newValue + 1);
            if (onChangeListener != null) {
                onChangeListener.onDateChanged(getYear(), getMonth(),
                        getDay(), getDayOfWeek());
            }
            dayView.setAdapter(new NumericWheelAdapter(1, calendar
                    .getActualMaximum(Calendar.DATE), "%02d"));
		}
	};

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// After the normal measure, every wheel is moved to the Calendar's date. Any change made
		// straight to a wheel is overwritten on the next layout pass.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setYear(getYear());
		setMonth(getMonth());
		setDay(getDay());
	}

	public void setDay(int day) {
		// Takes a 1-based day and turns it into a 0-based wheel index, so day 1 becomes index 0.
		this.dayView.setCurrentItem(day - 1);
	}

	public void setMonth(int month) {
        this.monthView.setCurrentItem(month - 1);
	}

	public void setOnChangeListener(OnDateChangedListener onChangeListener) {
		// Passing null stops the callbacks, because each wheel listener checks for null before
		// calling.
		this.onChangeListener = onChangeListener;
	}

	public void setYear(int year) {
		// The year must be between 1900 and 2055 to land on a wheel item.
		this.yearView.setCurrentItem(year - 1900);
	}

}
