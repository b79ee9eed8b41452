/*
 * Shows a loan repayment schedule as two switchable tables built from two string lists passed in
 * the launching Intent. In onCreate the extras are read, the list view is bound to an adapter over
 * displayedItems, and both schedule builders fill their own lists synchronously. The two tab
 * buttons share one click handler that restyles them and copies the chosen schedule into
 * displayedItems before notifying the adapter. A click on the first tab is posted 500 ms later, so
 * the first schedule is what appears initially. LoadResultTask can rebuild both schedules off the
 * main thread and then reapplies the first tab's selection.
 */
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
import java.util.List;

/**
 * Acts as its own click listener for the two tab buttons; the back button gets a separate
 * anonymous listener.
 */
public final class HouseLoanResultDetailsActivity extends BaseActivity implements View.OnClickListener {

    public LoanResultAdapter resultAdapter;
    /**
     * Raw schedule inputs from the extras "result_1" and "result_2". The builders read them as 12
     * numeric strings and index them by position.
     */
    public ArrayList<String> firstResult;
    public ArrayList<String> secondResult;
    public final List<RepaymentRow> principalFirstItems = new ArrayList<>();
    public final List<RepaymentRow> equalPrincipalItems = new ArrayList<>();
    /**
     * The rows the adapter shows. The code refills this same list in place and then notifies the
     * adapter, so the adapter is never given a new list.
     */
    public final ArrayList<RepaymentRow> displayedItems = new ArrayList<>();
    /**
     * Built lazily by createButtonBackground and reused for whichever tab is selected.
     */
    public android.graphics.drawable.Drawable cachedBackground;

    public TextView firstButton;
    public TextView secondButton;
    /**
     * 0 while the first schedule is shown, 1 while the second is shown.
     */
    public int selectedTab;
    /**
     * Chooses the interest branch in buildFirstSchedule. It defaults to 0 when the extra is
     * absent.
     */
    public int loanModel;

    /**
     * Returns the same Drawable on every call. It is safe to share between the buttons here
     * because the other button is always reset to a transparent background before the shared one
     * is applied.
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
        BaseAdapter adapter;
        // Any id other than the two tab buttons is ignored.
        switch (view.getId()) {
            case R.id.result_button_1:
                selectedTab = 0;
                applyUnselectedStyle(secondButton);

                if (firstButton != null) firstButton.setTextColor(Color.parseColor(
                        "#ffffff"));
                if (firstButton != null) firstButton.setBackground(createButtonBackground());

                // Clearing before addAll keeps the shown rows from piling up when a tab is clicked
                // repeatedly.
                displayedItems.clear();
                displayedItems.addAll(principalFirstItems);
                adapter = resultAdapter;
                // With no adapter yet, the data is still swapped, but no redraw is requested.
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
        // Either extra may be missing and come back null; the builders then produce no rows.
        firstResult = intent.getStringArrayListExtra("result_1");
        secondResult = intent.getStringArrayListExtra("result_2");
        loanModel = intent.getIntExtra("loan_model", 0);

        final FrameLayout backButton = findViewById(R.id.backbtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        ListView listView = findViewById(R.id.content_list_view);

        resultAdapter = new LoanResultAdapter(this, displayedItems);

        listView.setAdapter(resultAdapter);
        firstButton = findViewById(R.id.result_button_1);
        secondButton = findViewById(R.id.result_button_2);

        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);

        // onCreate runs on the main thread, so this handler posts back to the UI thread.
        Looper myLooper = Looper.myLooper();
        new Handler(myLooper).postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Simulates a tap on the first tab after the layout exists, which routes through
                // onClick to style the buttons and fill displayedItems.
                firstButton.performClick();
            }
        }, 500);

        // Both schedules are built synchronously before the delayed click fires, so that click
        // finds them populated.
        buildFirstSchedule(firstResult);
        buildSecondSchedule(secondResult);
        // The loader task is started on a separate, newly created activity instance.
        HouseLoanResultDetailsActivity activity = new HouseLoanResultDetailsActivity();
        activity.new LoadResultTask().execute(new Void[0]);
    }

    /**
     * Accepts null; both style calls are then skipped.
     */
    public final void applyUnselectedStyle(TextView textView) {
        if (textView != null) {
            textView.setBackgroundResource(R.color.transparent);
        }
        if (textView != null) {
            textView.setTextColor(Color.parseColor(
                    "#677B72"));
        }
    }

    public final void buildFirstSchedule(ArrayList<String> results) {
        // Only a list of exactly 12 entries is processed; any other size, or null, leaves
        // principalFirstItems unchanged. An entry that is not numeric makes Double.valueOf throw.
        if (results != null && results.size() == 12) {
            double balance = Double.valueOf(results.get(3));
            double commercialBalance = Double.valueOf(results.get(8));
            double fundBalance = Double.valueOf(results.get(9));

            double commercialPayment = Double.valueOf(results.get(10));
            double fundPayment = Double.valueOf(results.get(11));

            // Entry 7 is the number of periods. Entry 3 is the starting balance and entry 0 is the
            // fixed payment shown in every row.
            int periods = Integer.valueOf(results.get(7));
            // prevPrincipal and prevFundPrincipal carry the principal paid in the previous period
            // as a string. They are null before the first period, so that period subtracts "0"
            // from the starting balance.
            String prevPrincipal = null;
            String prevFundPrincipal = null;

            int i = 0;
            while (i < periods) {
                RepaymentRow repaymentRow = new RepaymentRow();
                // Incremented before use, so periods are numbered 1 to periods, and i also counts
                // the payments made so far.
                i++;
                repaymentRow.setPeriod(String.valueOf(i));
                repaymentRow.setMonthlyPayment(String.format("%.2f", Double.valueOf(results.get(0))));

                // loanModel 0 charges the rate in entry 5 on the single balance. loanModel 1 does
                // the same with the rate in entry 6. Any other value splits the loan into two
                // parts.
                if (loanModel == 0) {
                    if (TextUtils.isEmpty(prevPrincipal)) {
                        prevPrincipal = "0";
                    }
                    // Monthly interest: remaining principal * annual rate (percent) / 1200
                    // Example: a balance of 100000 at rate 4.9 gives 100000 * 4.9 / 1200 = 408.33
                    // interest. A payment of 530.33 then leaves 122.00 principal.
                    double interest = (balance - Double.valueOf(prevPrincipal)) * Double.valueOf(results.get(5)) / 1200;
                    repaymentRow.setInterest(String.format("%.2f", interest));
                    repaymentRow.setPrincipal(String.format("%.2f", Double.valueOf(results.get(0)) - interest));

                    // The balance is reduced by the previous period's principal before
                    // prevPrincipal is overwritten with this period's principal. Swapping these two
                    // lines would subtract the wrong period's amount.
                    balance -= Double.valueOf(prevPrincipal);
                    prevPrincipal = String.valueOf(Double.valueOf(results.get(0)) - interest);

                    // The remaining amount shown is entry 4 minus i fixed payments, not the
                    // running balance.
                    repaymentRow.setRemaining(String.format("%.2f", Double.valueOf(results.get(4)) - Double.valueOf(results.get(0)) * i));
                } else if (loanModel != 1) {
                    if (TextUtils.isEmpty(prevPrincipal)) {
                        prevPrincipal = "0";
                    }
                    if (TextUtils.isEmpty(prevFundPrincipal)) {
                        prevFundPrincipal = "0";
                    }

                    // Combined loan: interest of both parts, each with its own rate
                    // The first part uses the rate in entry 5 and the second part uses the rate in
                    // entry 6. The interest shown is the sum of both parts.
                    double commercialInterest = (commercialBalance - Double.valueOf(prevPrincipal)) * Double.valueOf(results.get(5)) / 1200;
                    double fundInterest = (fundBalance - Double.valueOf(prevFundPrincipal)) * Double.valueOf(results.get(6)) / 1200;

                    repaymentRow.setInterest(String.format("%.2f", commercialInterest + fundInterest));
                    repaymentRow.setPrincipal(String.format("%.2f", Double.valueOf(results.get(0)) - (commercialInterest + fundInterest)));

                    // Each part's balance and previous principal follow the same one-period lag as
                    // in the single-rate branch.
                    commercialBalance -= Double.valueOf(prevPrincipal);
                    fundBalance -= Double.valueOf(prevFundPrincipal);

                    // The principal carried forward for each part uses that part's own payment
                    // from entries 10 and 11. The row's principal uses the combined payment from
                    // entry 0.
                    prevPrincipal = String.valueOf(commercialPayment - commercialInterest);
                    prevFundPrincipal = String.valueOf(fundPayment - fundInterest);

                    repaymentRow.setRemaining(String.format("%.2f", Double.valueOf(results.get(4)) - Double.valueOf(results.get(0)) * i));
                } else {
                    if (TextUtils.isEmpty(prevPrincipal)) {
                        prevPrincipal = "0";
                    }
                    // Same as the loanModel 0 branch, except that the rate comes from entry 6.
                    double interest = (balance - Double.valueOf(prevPrincipal)) * Double.valueOf(results.get(6)) / 1200;
                    repaymentRow.setInterest(String.format("%.2f", interest));
                    repaymentRow.setPrincipal(String.format("%.2f", Double.valueOf(results.get(0)) - interest));

                    balance -= Double.valueOf(prevPrincipal);
                    prevPrincipal = String.valueOf(Double.valueOf(results.get(0)) - interest);

                    repaymentRow.setRemaining(String.format("%.2f", Double.valueOf(results.get(4)) - Double.valueOf(results.get(0)) * i));
                }
                // Rows are appended, so calling this method again adds a second copy of the
                // schedule.
                principalFirstItems.add(repaymentRow);
            }
        }
    }

    public final void buildSecondSchedule(List<String> list) {
        // Same size guard as buildFirstSchedule; this schedule reads entries 0, 1, 3, 4 and 7.
        if (list != null && list.size() == 12) {
            // The running remaining amount starts from entry 4 and drops by each period's payment.
            double remaining = Double.valueOf(list.get(4));
            int periods = Integer.valueOf(list.get(7));
            int i = 0;
            while (i < periods) {
                RepaymentRow repaymentRow = new RepaymentRow();
                i++;
                repaymentRow.setPeriod(String.valueOf(i));
                // Payment of a period drops by a fixed step for every period already paid (i - 1)
                repaymentRow.setMonthlyPayment(String.format("%.2f", Double.valueOf(list.get(0)) - Double.valueOf(list.get(1)) * (i - 1)));

                // Every period repays the same principal: entry 3 split evenly over the periods.
                repaymentRow.setPrincipal(String.format("%.2f", Double.valueOf(list.get(3)) / periods));

                // Interest is the period's payment minus that fixed principal. With entry 0 =
                // 1000, entry 1 = 5, entry 3 = 120000 and 240 periods, the principal is 500;
                // period 3 pays 1000 - 5 * 2 = 990, of which 490 is interest.
                repaymentRow.setInterest(String.format("%.2f", (Double.valueOf(list.get(0)) - Double.valueOf(list.get(1)) * (i - 1)) - Double.valueOf(list.get(3)) / periods));

                // Subtracts the whole payment, not just the principal. With entry 4 = 200000,
                // period 1 leaves 199000.
                remaining -= Double.valueOf(list.get(0)) - Double.valueOf(list.get(1)) * (i - 1);
                repaymentRow.setRemaining(String.format("%.2f", remaining));
                equalPrincipalItems.add(repaymentRow);
            }
        }
    }

    /**
     * Inner class, so the builders and fields it touches are those of the instance it was created
     * on.
     */
    public final class LoadResultTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voidArr) {
            // Runs on an AsyncTask worker thread. Both builders append to the enclosing instance's
            // lists without clearing them first.
            buildFirstSchedule(firstResult);
            buildSecondSchedule(secondResult);
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {

            // onPostExecute runs on the UI thread, so the 100 ms delayed runnable also runs there
            // and may touch the views.
            Looper myLooper = Looper.myLooper();
            Handler handler = new Handler(myLooper);

            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Whatever tab was selected, the code below then forces tab 0. The first
                    // schedule is what is left displayed.
                    if (selectedTab == 0) {
                        displayedItems.clear();
                        displayedItems.addAll(principalFirstItems);

                        if (resultAdapter != null) {
                            resultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        displayedItems.clear();
                        displayedItems.addAll(equalPrincipalItems);

                        if (resultAdapter != null) {
                            resultAdapter.notifyDataSetChanged();
                        }
                    }
                    selectedTab = 0;
                    applyUnselectedStyle(secondButton);

                    if (firstButton != null) {
                        firstButton.setTextColor(Color.parseColor("#ffffff"));
                    }

                    if (firstButton != null) {
                        firstButton.setBackground(createButtonBackground());
                    }

                    displayedItems.clear();
                    displayedItems.addAll(principalFirstItems);

                    if (resultAdapter != null) {
                        resultAdapter.notifyDataSetChanged();
                    }
                }
            }, 100);
        }
    }
}
