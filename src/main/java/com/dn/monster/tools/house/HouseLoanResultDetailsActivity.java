package com.dn.monster.tools.house;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dn.framework.base.BaseActivity;
import com.hj.taxandloan.R;
import com.noober.background.drawable.DrawableCreator;

import app.ui.util.ViewExtensions;
import app.loan.model.RepaymentRow;

import app.loan.adapter.LoanResultAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HouseLoanResultDetailsActivity extends BaseActivity implements View.OnClickListener {

    public LoanResultAdapter resultAdapter;
    public ArrayList<String> firstResult;
    public ArrayList<String> secondResult;
    public final List<RepaymentRow> principalFirstItems = new ArrayList<>();
    public final List<RepaymentRow> equalPrincipalItems = new ArrayList<>();
    public final ArrayList<RepaymentRow> displayedItems = new ArrayList<>();
    public android.graphics.drawable.Drawable cachedBackground;

    public TextView firstButton;
    public TextView secondButton;
    public int selectedTab;
    public int loanModel;

    /**
     * Built once and then reused, so both buttons share one drawable instance when each is
     * selected.
     */
    public final Drawable createButtonBackground() {
        if (cachedBackground == null) {
            cachedBackground = new DrawableCreator.Builder()
                    .setCornersRadius(ViewExtensions.instance.dp(44))
                    .setSolidColor(Color.parseColor("#3F4A44"))
                    .build();
        }
        return cachedBackground;
    }

    @Override
    public void onClick(View view) {
        // Both tabs swap contents inside displayedItems rather than giving the adapter a new list.
        // The adapter was built on that list, so only notifyDataSetChanged is needed.
        BaseAdapter adapter;
        switch (view.getId()) {
            case R.id.result_button_1:
                selectedTab = 0;
                // Restyles the other button first, so only one button appears selected.
                applyUnselectedStyle(secondButton);

                if (firstButton != null) firstButton.setTextColor(Color.parseColor(
                        "#ffffff"));
                if (firstButton != null) firstButton.setBackground(createButtonBackground());

                displayedItems.clear();
                displayedItems.addAll(principalFirstItems);
                adapter = resultAdapter;
                // Before onCreate creates the adapter there is nothing to refresh. The list is
                // still filled by then.
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.result_button_2:
                selectedTab = 1;
                applyUnselectedStyle(firstButton);

                if (secondButton != null) secondButton.setTextColor(Color.parseColor(
                        "#ffffff"));
                if (secondButton != null) secondButton.setBackground(createButtonBackground());

                displayedItems.clear();
                displayedItems.addAll(equalPrincipalItems);
                adapter = resultAdapter;
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        setContentView(R.layout.activity_house_loan_result_details);

        Intent intent = getIntent();
        // Either extra may be absent. The build methods then add nothing and both tabs show empty
        // lists.
        firstResult = intent.getStringArrayListExtra("result_1");
        secondResult = intent.getStringArrayListExtra("result_2");
        loanModel = intent.getIntExtra("loan_model", 0);

        View findViewById = findViewById(R.id.backbtn);
        // The cast requires backbtn to be a FrameLayout in the layout.
        final FrameLayout backButton = (FrameLayout) findViewById;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        View findViewById2 = findViewById(R.id.content_list_view);
        ListView listView = (ListView) findViewById2;

        // displayedItems is passed as a reference, and the tab handlers refill it in place.
        resultAdapter = new LoanResultAdapter(this, displayedItems);

        listView.setAdapter(resultAdapter);
        firstButton = findViewById(R.id.result_button_1);
        secondButton = findViewById(R.id.result_button_2);

        TextView textView = firstButton;
        textView.setOnClickListener(this);

        TextView textView2 = secondButton;
        textView2.setOnClickListener(this);

        Looper myLooper = Looper.myLooper();
        // Runs on the current thread's looper 500 ms later. By then the two build calls below have
        // finished on this same thread, so the click shows the filled first schedule.
        new Handler(myLooper).postDelayed(new Runnable() {
            @Override
            public final void run() {
                TextView textView = firstButton;
                textView.performClick();
            }
        }, 500);

        buildFirstSchedule(firstResult);
        buildSecondSchedule(secondResult);
        // The loader task is started on a separate, newly created activity instance.
        HouseLoanResultDetailsActivity activity = new HouseLoanResultDetailsActivity();
        activity.new LoadResultTask().execute(new Void[0]);
    }

    /**
     * Accepts null. The instanceof test also maps null to null, so both style calls are skipped.
     */
    public final void applyUnselectedStyle(TextView textView) {
        if (textView != null) {
            textView.setBackgroundResource(R.color.transparent);
        }
        if (!(textView instanceof TextView)) {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(Color.parseColor(
                    "#677B72"));
        }
    }

    /**
     * Expects exactly 12 numeric strings; any other size, or null, adds no rows. Rows are only
     * appended to principalFirstItems, never cleared, so every call adds another full schedule.
     */
    public final void buildFirstSchedule(ArrayList<String> arrayList) {
        ArrayList<String> arrayList2 = arrayList;
        // A non-numeric entry throws NumberFormatException from the Double/Integer parsing below.
        if (arrayList2 != null && arrayList.size() == 12) {
            Double valueOf = Double.valueOf(arrayList2.get(3));
            Double valueOf2 = Double.valueOf(arrayList2.get(8));
            Double valueOf3 = Double.valueOf(arrayList2.get(9));

            Double valueOf4 = Double.valueOf(arrayList2.get(10));
            Double valueOf5 = Double.valueOf(arrayList2.get(11));

            // Entry 7 is the period count. Zero or a negative count gives an empty schedule.
            Integer valueOf6 = Integer.valueOf(arrayList2.get(7));
            int intValue = valueOf6;
            Double d = valueOf;
            // valueOf7 and valueOf8 carry the principal paid in the previous period as a string.
            // They are null before the first period, so that period subtracts "0" from the
            // starting balance.
            String valueOf7 = null;
            String valueOf8 = null;
            Double d2 = valueOf3;
            Double d3 = valueOf2;

            int i = 0;
            while (i < intValue) {
                RepaymentRow repaymentRow = new RepaymentRow();
                i++;
                repaymentRow.setPeriod(String.valueOf(i));
                // Entry 0 is used as the same payment for every period.
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(arrayList2.get(0))}, 1));
                repaymentRow.setMonthlyPayment(format);

                // loanModel 0 uses the rate in entry 5 and loanModel 1 uses the rate in entry 6,
                // both on the balance from entry 3. Any other value splits the loan into two
                // balances, from entries 8 and 9.
                int i2 = this.loanModel;
                if (i2 == 0) {
                    if (TextUtils.isEmpty(valueOf7)) {
                        valueOf7 = "0";
                    }
                    // Monthly interest: remaining principal * annual rate (percent) / 1200
                    Double valueOf9 = Double.valueOf(valueOf7);
                    // Example: a balance of 100000 at rate 4.9 gives 100000 * 4.9 / 1200 = 408.33
                    // interest. A payment of 530.33 then leaves 122.00 principal.
                    double doubleValue = (d.doubleValue() - valueOf9.doubleValue()) *
                            Double.valueOf(arrayList2.get(5)).doubleValue();
                    double d4 = (double) 1200;
                    double d5 = doubleValue / d4;
                    String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{d5}, 1));
                    repaymentRow.setInterest(format2);
                    String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(
                            arrayList2.get(0)).doubleValue() - d5)}, 1));
                    repaymentRow.setPrincipal(format3);

                    Double valueOf10 = Double.valueOf(valueOf7);
                    // The balance is reduced by the previous period's principal before valueOf7 is
                    // overwritten with this period's principal. Swapping these two lines would
                    // subtract the wrong period's amount.
                    d -= valueOf10.doubleValue();
                    valueOf7 = String.valueOf(Double.valueOf(arrayList2.get(0)).doubleValue() - d5);

                    // The remaining amount shown is entry 4 minus i fixed payments, not the
                    // running balance d.
                    String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double
                            .valueOf(arrayList2.get(4)).doubleValue() - (Double.valueOf(arrayList2.get(0)).doubleValue() * i))}, 1));
                    repaymentRow.setRemaining(format4);
                } else if (i2 != 1) {
                    String str = "0";

                    if (TextUtils.isEmpty(valueOf7)) {
                        valueOf7 = str;
                    }
                    if (TextUtils.isEmpty(valueOf8)) {
                        valueOf8 = str;
                    }

                    // Combined loan: interest of both parts, each with its own rate
                    Double valueOf11 = Double.valueOf(valueOf7);
                    // The first part uses the rate in entry 5 and the second part uses the rate in
                    // entry 6. The interest shown is the sum of both parts.
                    double doubleValue2 = (d3.doubleValue() - valueOf11.doubleValue()) * Double.valueOf(arrayList2
                            .get(5)).doubleValue();
                    double d6 = (double) 1200;
                    double d7 = doubleValue2 / d6;

                    Double valueOf12 = Double.valueOf(valueOf8);
                    double doubleValue3 = (d2.doubleValue() - valueOf12.doubleValue()) * Double.valueOf(arrayList2
                            .get(6)).doubleValue();
                    double d8 = doubleValue3 / d6;

                    String format5 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d7 + d8)}, 1));
                    repaymentRow.setInterest(format5);

                    String format6 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(
                            arrayList2.get(0)).doubleValue() - (d7 + d8))}, 1));
                    repaymentRow.setPrincipal(format6);

                    Double valueOf13 = Double.valueOf(valueOf7);
                    d3 -= valueOf13.doubleValue();

                    Double valueOf14 = Double.valueOf(valueOf8);
                    d2 -= valueOf14.doubleValue();

                    // The principal of each part is that part's own payment (entry 10 or 11) minus
                    // its interest. The row's principal uses the combined payment in entry 0
                    // instead.
                    valueOf7 = String.valueOf(valueOf4.doubleValue() - d7);
                    valueOf8 = String.valueOf(valueOf5.doubleValue() - d8);

                    String format7 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double
                            .valueOf(arrayList2.get(4)).doubleValue() - (Double.valueOf(arrayList2.get(0)).doubleValue() * i))}, 1));
                    repaymentRow.setRemaining(format7);
                } else {
                    if (TextUtils.isEmpty(valueOf7)) {
                        valueOf7 = "0";
                    }
                    Double valueOf15 = Double.valueOf(valueOf7);
                    double doubleValue4 = (d.doubleValue() - valueOf15.doubleValue()) * Double.valueOf(arrayList2.get(6)).doubleValue();
                    double d9 = (double) 1200;
                    double d10 = doubleValue4 / d9;
                    String format8 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d10)}, 1));
                    repaymentRow.setInterest(format8);

                    String format9 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(
                            arrayList2.get(0)).doubleValue() - d10)}, 1));
                    repaymentRow.setPrincipal(format9);

                    Double valueOf16 = Double.valueOf(valueOf7);
                    d -= valueOf16.doubleValue();
                    valueOf7 = String.valueOf(Double.valueOf(arrayList2.get(0)).doubleValue() - d10);

                    String format10 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double
                            .valueOf(arrayList2.get(4)).doubleValue() - (Double.valueOf(arrayList2.get(0)).doubleValue() * i))}, 1));
                    repaymentRow.setRemaining(format10);
                }
                principalFirstItems.add(repaymentRow);
            }
        }
    }

    /**
     * Also needs exactly 12 entries and appends to equalPrincipalItems without clearing.
     */
    public final void buildSecondSchedule(List<String> list) {
        if (list != null && list.size() == 12) {
            Double valueOf = Double.valueOf(list.get(4));
            Integer valueOf2 = Integer.valueOf(list.get(7));
            int intValue = valueOf2;
            Double d = valueOf;
            int i = 0;
            while (i < intValue) {
                RepaymentRow repaymentRow = new RepaymentRow();
                i++;
                repaymentRow.setPeriod(String.valueOf(i));
                // Payment of a period drops by a fixed step for every period already paid (i - 1)
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(list.get(0)).doubleValue() - (Double.valueOf(list.get(1)).doubleValue() * (i - 1))}, 1));
                repaymentRow.setMonthlyPayment(format);

                // The principal share is the same every period: entry 3 divided by the period
                // count. The loop only runs when the count is at least 1, so the division never
                // sees zero here.
                String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.valueOf(list.get(3)).doubleValue() / valueOf2.intValue())}, 1));
                repaymentRow.setPrincipal(format2);

                // Interest is whatever remains of this period's payment after the fixed principal
                // share.
                String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{(Double.valueOf(list.get(0)).doubleValue() - (Double.valueOf(list.get(1)).doubleValue() * (i - 1))) - (Double.valueOf(list.get(3)).doubleValue() / valueOf2.intValue())}, 1));
                repaymentRow.setInterest(format3);

                // The running remainder starts at entry 4 and drops by the full payment of each
                // period.
                d -= Double.valueOf(list.get(0)).doubleValue() - (Double.valueOf(list.get(1)).doubleValue() * (i - 1));
                String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{d}, 1));
                repaymentRow.setRemaining(format4);
                equalPrincipalItems.add(repaymentRow);
            }
        }
    }

    /**
     * Runs both builders again off the main thread. Each run appends a further copy of each
     * schedule to the shared lists.
     */
    public final class LoadResultTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voidArr) {
            buildFirstSchedule(firstResult);
            buildSecondSchedule(secondResult);
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {

            // onPostExecute runs on the main thread, so this handler posts back to the UI looper.
            Looper myLooper = Looper.myLooper();
            Handler handler = new Handler(myLooper);

            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Whatever tab was selected, the block from line 345 then forces tab 0. The
                    // first schedule is what is left displayed.
                    if (selectedTab == 0) {
                        displayedItems.clear();
                        displayedItems.addAll(principalFirstItems);

                        BaseAdapter baseAdapter = resultAdapter;

                        if (baseAdapter != null) {
                            baseAdapter.notifyDataSetChanged();
                        }
                    } else {
                        displayedItems.clear();
                        displayedItems.addAll(equalPrincipalItems);

                        BaseAdapter baseAdapter2 = resultAdapter;

                        if (baseAdapter2 != null) {
                            baseAdapter2.notifyDataSetChanged();
                        }
                    }
                    // Repeats the result_button_1 click handling without calling performClick.
                    selectedTab = 0;
                    applyUnselectedStyle(secondButton);

                    TextView textView = firstButton;
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                    }

                    TextView textView2 = firstButton;
                    if (textView2 != null) {
                        textView2.setBackground(createButtonBackground());
                    }

                    displayedItems.clear();
                    displayedItems.addAll(principalFirstItems);

                    BaseAdapter baseAdapter3 = resultAdapter;

                    if (baseAdapter3 != null) {
                        baseAdapter3.notifyDataSetChanged();
                    }
                }
            }, 100);
        }
    }
}
