/*
 * Shows two month-by-month repayment tables built from string arrays passed in the launching
 * intent, with two tab buttons choosing which table fills the list. onCreate reads the extras,
 * binds a LoanResultAdapter to displayedItems, fills firstTabItems and secondTabItems through the
 * two builders, then posts a delayed click on the first tab so its rows appear. onClick and
 * LoadScheduleTask.resetToFirstTab follow one pattern: restyle the buttons, copy one source list
 * into displayedItems and notify the adapter. loanModel decides which rate indexes the first table
 * reads.
 */
package com.dratetra.fractionCal.activity.house;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dn.framework.base.BaseActivity;
import app.ui.util.ViewExtensions;
import app.loan.adapter.LoanResultAdapter;
import app.loan.model.RepaymentRow;

import com.hj.taxandloan.R;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HouseLoanResultDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Twelve numeric strings from the "result_1" extra. buildFirstSchedule reads index 0 as the
     * fixed payment, 3 as the starting principal, 4 as the balance base, 5 and 6 as annual
     * percentage rates, 7 as the month count, and 8 to 11 for the two-part case.
     */
    public ArrayList<String> firstResultData;
    public TextView firstTabButton;
    /**
     * Read from the "loan_model" extra, with a default of 0. A value of 0 uses the rate at index
     * 5, 1 uses the rate at index 6, and any other value splits the first table into two
     * principals, each with its own rate.
     */
    public int loanModel;
    public LoanResultAdapter resultAdapter;
    /**
     * 0 while the first tab is shown and 1 for the second; onClick sets it and resetToFirstTab
     * puts it back to 0.
     */
    public int selectedTab;
    public ArrayList<String> secondResultData;
    public TextView secondTabButton;
    public Drawable buttonBackground;
    /**
     * Rows are only ever appended here and neither builder clears them, so each builder call adds
     * another full run of rows.
     */
    public final List<RepaymentRow> firstTabItems = new ArrayList<>();
    public final List<RepaymentRow> secondTabItems = new ArrayList<>();
    /**
     * The list handed to the adapter; every change to it is a clear followed by copying in one of
     * the two source lists.
     */
    public final ArrayList<RepaymentRow> displayedItems = new ArrayList<>();

    public static final void onBackButtonClick(HouseLoanResultDetailsActivity activity, View v) {
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        // Both tab ids run the same steps with the roles swapped: grey out the other button, give
        // the pressed one white text and the shared rounded background, and swap displayedItems to
        // that tab's rows. A null adapter skips only the refresh, and any other id is ignored.
        switch (v.getId()) {
            case R.id.result_button_1:
                this.selectedTab = 0;
                unselectButton(this.secondTabButton);
                TextView textView = this.firstTabButton;
                if (textView != null) {
                    textView.setTextColor(Color.parseColor("#ffffff"));
                }
                TextView textView2 = this.firstTabButton;
                if (textView2 != null) {
                    textView2.setBackground(createButtonBackground());
                }
                this.displayedItems.clear();
                this.displayedItems.addAll(this.firstTabItems);
                LoanResultAdapter resultAdapter = this.resultAdapter;
                if (resultAdapter == null) {
                    return;
                }
                resultAdapter.notifyDataSetChanged();
                return;
            case R.id.result_button_2:
                this.selectedTab = 1;
                unselectButton(this.firstTabButton);
                TextView textView3 = this.secondTabButton;
                if (textView3 != null) {
                    textView3.setTextColor(Color.parseColor("#ffffff"));
                }
                TextView textView4 = this.secondTabButton;
                if (textView4 != null) {
                    textView4.setBackground(createButtonBackground());
                }
                this.displayedItems.clear();
                this.displayedItems.addAll(this.secondTabItems);
                LoanResultAdapter resultAdapter2 = this.resultAdapter;
                if (resultAdapter2 == null) {
                    return;
                }
                resultAdapter2.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    /**
     * Invoked from the delayed runnable in onCreate. performClick goes through the listener set on
     * the button, so onClick takes the result_button_1 branch; firstTabButton must already be
     * assigned, which onCreate does before posting.
     */
    public static final void clickFirstTab(HouseLoanResultDetailsActivity activity) {
        activity.firstTabButton.performClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_loan_result_details);
        Intent intent = getIntent();
        // Either extra may be missing and come back null, in which case the builders add no rows.
        this.firstResultData = intent.getStringArrayListExtra("result_1");
        this.secondResultData = intent.getStringArrayListExtra("result_2");
        this.loanModel = intent.getIntExtra("loan_model", 0);
        findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HouseLoanResultDetailsActivity.onBackButtonClick(HouseLoanResultDetailsActivity.this, view);
            }
        });
        ListView listView = (ListView) findViewById(R.id.content_list_view);
        // The adapter is bound while displayedItems is still empty; rows only appear once a tab
        // click or resetToFirstTab fills the list and calls notifyDataSetChanged.
        this.resultAdapter = new LoanResultAdapter(this, this.displayedItems);
        listView.setAdapter(this.resultAdapter);
        this.firstTabButton = (TextView) findViewById(R.id.result_button_1);
        this.secondTabButton = (TextView) findViewById(R.id.result_button_2);
        this.firstTabButton.setOnClickListener(this);
        this.secondTabButton.setOnClickListener(this);
        // The runnable goes on this thread's looper and runs 500 ms later, after onCreate has
        // returned and the two builder calls below have filled both source lists, so the first
        // tab's rows are ready when it is clicked.
        Looper looper = Looper.myLooper();
        new Handler(looper).postDelayed(new Runnable() {
            @Override
            public final void run() {
                HouseLoanResultDetailsActivity.clickFirstTab(HouseLoanResultDetailsActivity.this);
            }
        }, 500L);
        // Building runs synchronously on the UI thread; a malformed number in either array throws
        // from Double.valueOf or Integer.valueOf here.
        buildFirstSchedule(this.firstResultData);
        buildSecondSchedule(this.secondResultData);
        // The task runs on a separate, newly created instance, not on this one
        new HouseLoanResultDetailsActivity().new LoadScheduleTask().execute(new Void[0]);
    }

    /**
     * Null-safe. The transparent background also replaces the rounded drawable the button carried
     * while it was selected.
     */
    public final void unselectButton(TextView view) {
        if (view != null) {
            view.setBackgroundResource(R.color.transparent);
        }
        if (view != null) {
            view.setTextColor(Color.parseColor("#677B72"));
        }
    }

    /**
     * Fixed-payment schedule, built only for a non-null list of exactly twelve entries. Each row
     * pays data[0]; its interest is the outstanding principal times the annual percentage rate
     * divided by 1200, and its principal part is the payment minus that interest. Example with
     * principal 100000, rate 4.9 and payment 600: row 1 has interest 408.33 and principal 191.67;
     * row 2 works on 99808.33, giving interest 407.55.
     */
    public final void buildFirstSchedule(ArrayList<String> data) {
        if (data != null && data.size() == 12) {
            double remainingPrincipal = Double.valueOf(data.get(3));
            double remainingPrincipal1 = Double.valueOf(data.get(8));
            double remainingPrincipal2 = Double.valueOf(data.get(9));
            double monthlyPayment1 = Double.valueOf(data.get(10));
            double monthlyPayment2 = Double.valueOf(data.get(11));
            Integer months = Integer.valueOf(data.get(7));
            int monthCount = months;
            // The do-while increments i first, so rows are numbered 1 to monthCount; a count of
            // zero or less adds no rows.
            if (monthCount > 0) {
                String monthsPrincipal = null;
                String monthsPrincipal1 = null;
                String monthsPrincipal2 = null;
                int i = 0;
                do {
                    i++;
                    RepaymentRow scheduleItem = new RepaymentRow();
                    scheduleItem.setNumber(String.valueOf(i));
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(data.get(0))}, 1));
                    scheduleItem.setPayment(format);
                    int model = this.loanModel;
                    // monthsPrincipal carries the previous row's principal part as a string and is
                    // null on the first pass. The default of "0" therefore makes month 1 charge
                    // interest on the full starting principal.
                    if (model == 0) {
                        if (TextUtils.isEmpty(monthsPrincipal)) {
                            monthsPrincipal = "0";
                        }
                        Double paidPrincipal = Double.valueOf(monthsPrincipal);
                        double principalLeft = remainingPrincipal - paidPrincipal.doubleValue();
                        Double rate = Double.valueOf(data.get(5));
                        double interest = principalLeft * rate.doubleValue() / 1200;
                        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(interest)}, 1));
                        scheduleItem.setInterest(format2);
                        String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(data.get(0)).doubleValue() - interest)}, 1));
                        scheduleItem.setPrincipal(format3);
                        Double paidPrincipalAgain = Double.valueOf(monthsPrincipal);
                        // This subtraction repeats the one used for principalLeft, so
                        // remainingPrincipal now equals the principal this row's interest was
                        // charged on. monthsPrincipal is then set for the next row to subtract.
                        remainingPrincipal = remainingPrincipal - paidPrincipalAgain.doubleValue();
                        monthsPrincipal = String.valueOf(Double.valueOf(data.get(0)).doubleValue() - interest);
                        // The balance column ignores the interest split: it is data[4] minus i
                        // full payments. For example, 216000 - 600 × 1 gives 215400.00 for row 1.
                        String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(data.get(4)).doubleValue() - Double.valueOf(data.get(0)).doubleValue() * i)}, 1));
                        scheduleItem.setBalance(format4);
                    } else if (model == 1) {
                        if (TextUtils.isEmpty(monthsPrincipal)) {
                            monthsPrincipal = "0";
                        }
                        Double paidPrincipal = Double.valueOf(monthsPrincipal);
                        double principalLeft = remainingPrincipal - paidPrincipal.doubleValue();
                        Double rate = Double.valueOf(data.get(6));
                        double interest = principalLeft * rate.doubleValue() / 1200;
                        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(interest)}, 1));
                        scheduleItem.setInterest(format2);
                        String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(data.get(0)).doubleValue() - interest)}, 1));
                        scheduleItem.setPrincipal(format3);
                        Double paidPrincipalAgain = Double.valueOf(monthsPrincipal);
                        remainingPrincipal = remainingPrincipal - paidPrincipalAgain.doubleValue();
                        monthsPrincipal = String.valueOf(Double.valueOf(data.get(0)).doubleValue() - interest);
                        String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(data.get(4)).doubleValue() - Double.valueOf(data.get(0)).doubleValue() * i)}, 1));
                        scheduleItem.setBalance(format4);
                    } else {
                        if (TextUtils.isEmpty(monthsPrincipal1)) {
                            monthsPrincipal1 = "0";
                        }
                        if (TextUtils.isEmpty(monthsPrincipal2)) {
                            monthsPrincipal2 = "0";
                        }
                        Double paidPrincipal1 = Double.valueOf(monthsPrincipal1);
                        double principalLeft1 = remainingPrincipal1 - paidPrincipal1.doubleValue();
                        Double rate1 = Double.valueOf(data.get(5));
                        double weightedInterest1 = principalLeft1 * rate1.doubleValue();
                        double monthlyRateDivisor = 1200;
                        double interest1 = weightedInterest1 / monthlyRateDivisor;
                        Double paidPrincipal2 = Double.valueOf(monthsPrincipal2);
                        double principalLeft2 = remainingPrincipal2 - paidPrincipal2.doubleValue();
                        Double rate2 = Double.valueOf(data.get(6));
                        double interest2 = principalLeft2 * rate2.doubleValue() / monthlyRateDivisor;
                        double interest = interest1 + interest2;
                        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(interest)}, 1));
                        scheduleItem.setInterest(format2);
                        String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(data.get(0)).doubleValue() - interest)}, 1));
                        scheduleItem.setPrincipal(format3);
                        Double paidPrincipal1Again = Double.valueOf(monthsPrincipal1);
                        remainingPrincipal1 = remainingPrincipal1 - paidPrincipal1Again.doubleValue();
                        Double paidPrincipal2Again = Double.valueOf(monthsPrincipal2);
                        remainingPrincipal2 = remainingPrincipal2 - paidPrincipal2Again.doubleValue();
                        // Each part's next principal reduction uses its own payment from index 10
                        // or 11 rather than data[0], so the two balances fall at their own pace.
                        monthsPrincipal1 = String.valueOf(monthlyPayment1 - interest1);
                        monthsPrincipal2 = String.valueOf(monthlyPayment2 - interest2);
                        Object[] objArr = new Object[1];
                        objArr[0] = Double.valueOf(data.get(4)) - Double.valueOf(data.get(0)) * i;
                        String format4 = String.format("%.2f", Arrays.copyOf(objArr, 1));
                        scheduleItem.setBalance(format4);
                    }
                    this.firstTabItems.add(scheduleItem);
                } while (i < monthCount);
            }
        }
    }

    /**
     * Declining-payment schedule: the principal part is a constant data[3] divided by the month
     * count, the payment falls by data[1] each row starting from data[0], and the interest is
     * payment minus principal. Example with data[0] 1000, data[1] 2, data[3] 120000 and 240
     * months: the principal is 500.00 on every row; row 1 pays 1000.00 with interest 500.00, and
     * row 2 pays 998.00 with interest 498.00.
     */
    public final void buildSecondSchedule(List<String> data) {
        if (data != null && data.size() == 12) {
            // The running balance starts at data[4] and drops by each row's payment; starting from
            // 300000 it reads 299000.00 after row 1 and 298002.00 after row 2.
            double balance = Double.valueOf(data.get(4));
            Integer months = Integer.valueOf(data.get(7));
            int monthCount = months;
            if (monthCount > 0) {
                int i = 0;
                while (true) {
                    int number = i + 1;
                    RepaymentRow scheduleItem = new RepaymentRow();
                    scheduleItem.setNumber(String.valueOf(number));
                    Object[] objArr = new Object[1];
                    double firstPayment = Double.valueOf(data.get(0));
                    double monthlyDecrease = Double.valueOf(data.get(1));
                    double index = i;
                    objArr[0] = firstPayment - monthlyDecrease * index;
                    String format = String.format("%.2f", Arrays.copyOf(objArr, 1));
                    scheduleItem.setPayment(format);
                    String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(data.get(3)).doubleValue() / months.intValue())}, 1));
                    scheduleItem.setPrincipal(format2);
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = Double.valueOf(data.get(0)) - Double.valueOf(data.get(1)) * index
                            - Double.valueOf(data.get(3)) / months.intValue();
                    String format3 = String.format("%.2f", Arrays.copyOf(objArr2, 1));
                    scheduleItem.setInterest(format3);
                    balance = balance - (Double.valueOf(data.get(0)) - Double.valueOf(data.get(1)) * index);
                    String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{balance}, 1));
                    scheduleItem.setBalance(format4);
                    this.secondTabItems.add(scheduleItem);
                    // Stops after row monthCount, so exactly monthCount rows are appended.
                    if (number >= monthCount) {
                        return;
                    }
                    i = number;
                }
            }
        }
    }

    /**
     * Creates the rounded dark background on the first call and returns the same Drawable on later
     * calls, so both tabs reuse one instance.
     */
    public final Drawable createButtonBackground() {
        if (this.buttonBackground == null) {
            this.buttonBackground = new DrawableCreator.Builder().setCornersRadius(ViewExtensions.instance.dp(44)).setSolidColor(Color.parseColor("#3F4A44")).build();
        }
        return this.buttonBackground;
    }

    /**
     * Rebuilds both schedules on a worker thread from the enclosing instance's data, then, back on
     * the UI thread, waits 100 ms and switches to the first tab.
     */
    public final class LoadScheduleTask extends AsyncTask<Void, Void, Void> {
        /**
         * The first branch shows the rows of whichever tab selectedTab names, but the steps after
         * it always switch to tab 0 and refill displayedItems from firstTabItems, so the end state
         * matches a click on the first tab.
         */
        public static final void resetToFirstTab(HouseLoanResultDetailsActivity activity) {
            if (activity.selectedTab == 0) {
                activity.displayedItems.clear();
                activity.displayedItems.addAll(activity.firstTabItems);
                LoanResultAdapter resultAdapter = activity.resultAdapter;
                if (resultAdapter != null) {
                    resultAdapter.notifyDataSetChanged();
                }
            } else {
                activity.displayedItems.clear();
                activity.displayedItems.addAll(activity.secondTabItems);
                LoanResultAdapter resultAdapter = activity.resultAdapter;
                if (resultAdapter != null) {
                    resultAdapter.notifyDataSetChanged();
                }
            }
            activity.selectedTab = 0;
            activity.unselectButton(activity.secondTabButton);
            TextView textView = activity.firstTabButton;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#ffffff"));
            }
            TextView textView2 = activity.firstTabButton;
            if (textView2 != null) {
                textView2.setBackground(activity.createButtonBackground());
            }
            activity.displayedItems.clear();
            activity.displayedItems.addAll(activity.firstTabItems);
            LoanResultAdapter resultAdapter2 = activity.resultAdapter;
            if (resultAdapter2 != null) {
                resultAdapter2.notifyDataSetChanged();
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            HouseLoanResultDetailsActivity.this.buildFirstSchedule(HouseLoanResultDetailsActivity.this.firstResultData);
            HouseLoanResultDetailsActivity.this.buildSecondSchedule(HouseLoanResultDetailsActivity.this.secondResultData);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, so this handler posts the reset to the main
            // looper, where the views and adapter can be touched.
            Looper looper = Looper.myLooper();
            Handler handler = new Handler(looper);
            final HouseLoanResultDetailsActivity activity = HouseLoanResultDetailsActivity.this;
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LoadScheduleTask.resetToFirstTab(activity);
                }
            }, 100L);
        }
    }
}
