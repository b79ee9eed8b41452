package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;

import dratetra.club.cal.adapter.ResultAdapter;
import dratetra.club.cal.bean.RepaymentRow;

/**
 * Shows two repayment schedules built from the string lists passed as "result_1" and "result_2";
 * the two tabs switch between them.
 */
public class HouseLoanResultDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView firstTabView;
    private TextView secondTabView;
    /**
     * The adapter is bound to this list, so it is cleared and refilled in place instead of being
     * replaced.
     */
    private ArrayList<RepaymentRow> displayedRows = new ArrayList<>();
    private List<RepaymentRow> equalPaymentRows = new ArrayList<>();

    private List<RepaymentRow> equalPrincipalRows = new ArrayList<>();

    private ResultAdapter resultAdapter;
    private ArrayList<String> firstResult;
    private ArrayList<String> secondResult;

    /**
     * Records the current tab so that onPostExecute fills the list for that tab.
     */
    private int selectedTab;
    /**
     * 0 and 1 use the rate at index 5 or 6 alone; any other value splits the loan into an A part
     * and a B part.
     */
    private int loanModel;

    /**
     * 计算等额本息
     */
    private void computeEqualPaymentSchedule(ArrayList<String> result) {
        // Check the input list is present and of size 12
        if (result == null || result.size() != 12) {
            // Anything other than exactly 12 entries leaves the schedule empty and the tab shows
            // no rows.
            return;
        }

        // Extract values from the input list
        double totalMonthlyPayment = Double.valueOf(result.get(3));
        double equalPrincipalSharePrincipalA = Double.valueOf(result.get(8));
        double equalPrincipalSharePrincipalB = Double.valueOf(result.get(9));
        double equalPrincipalShareInterestA = Double.valueOf(result.get(10));
        double equalPrincipalShareInterestB = Double.valueOf(result.get(11));
        // Entries are parsed with Double.valueOf and Integer.valueOf, so a blank or non-numeric
        // entry throws and the task fails.
        int numberOfPayments = Integer.valueOf(result.get(7));

        String formerPrincipalA = null;
        String formerPrincipalB = null;
        String formerInterest = null;

        // Generate the repayment schedule for each payment
        for (int i = 0; i < numberOfPayments; i++) {
            RepaymentRow repaymentRow = new RepaymentRow();
            repaymentRow.period = String.valueOf(i + 1);
            // The payment in each row is always entry 0, the same figure for every period.
            repaymentRow.payment = String.format("%.2f", Double.valueOf(result.get(0)));

            switch (loanModel) {
                case 0:

                    if (TextUtils.isEmpty(formerInterest)) {
                        formerInterest = "0";
                    }
                    // Calculate the interest for the current period
                    double commercialInterest = (totalMonthlyPayment - Double.valueOf(formerInterest)) * Double.valueOf(result.get(5)) / (12 * 100);
                    repaymentRow.interest = String.format("%.2f", commercialInterest);
                    repaymentRow.principal = String.format("%.2f", Double.valueOf(result.get(0)) - commercialInterest);

                    // Carry the principal paid over to the next period
                    totalMonthlyPayment = totalMonthlyPayment - Double.valueOf(formerInterest);
                    formerInterest = String.valueOf(Double.valueOf(result.get(0)) - commercialInterest);
                    // Remaining is entry 4 minus entry 0 times the number of periods paid, not the
                    // running balance worked out above.
                    repaymentRow.remaining = String.format("%.2f", Double.valueOf(result.get(4)) - Double.valueOf(result.get(0)) * (i + 1));
                    break;

                case 1:

                    if (TextUtils.isEmpty(formerInterest)) {
                        formerInterest = "0";
                    }
                    // Calculate the interest for the current period
                    double householdAccumulationLoanInterest = (totalMonthlyPayment - Double.valueOf(formerInterest)) * Double.valueOf(result.get(6)) / (12 * 100);
                    repaymentRow.interest = String.format("%.2f", householdAccumulationLoanInterest);
                    repaymentRow.principal = String.format("%.2f", Double.valueOf(result.get(0)) - householdAccumulationLoanInterest);

                    // Carry the principal paid over to the next period
                    totalMonthlyPayment = totalMonthlyPayment - Double.valueOf(formerInterest);
                    formerInterest = String.valueOf(Double.valueOf(result.get(0)) - householdAccumulationLoanInterest);

                    // Calculate the remaining balance for the current period
                    repaymentRow.remaining = String.format("%.2f", Double.valueOf(result.get(4)) - Double.valueOf(result.get(0)) * (i + 1));
                    break;

                default:

                    if (TextUtils.isEmpty(formerPrincipalA)) {
                        formerPrincipalA = "0";
                    }
                    if (TextUtils.isEmpty(formerPrincipalB)) {
                        formerPrincipalB = "0";
                    }

                    // Calculate the interest for the current period
                    double commercialLoanInterest = (equalPrincipalSharePrincipalA - Double.valueOf(formerPrincipalA)) * Double.valueOf(result.get(5)) / (12 * 100);
                    double householdAccumulationLoanInterest1 = (equalPrincipalSharePrincipalB - Double.valueOf(formerPrincipalB)) * Double.valueOf(result.get(6)) / (12 * 100);
                    repaymentRow.interest = String.format("%.2f", commercialLoanInterest + householdAccumulationLoanInterest1);
                    repaymentRow.principal = String.format("%.2f", Double.valueOf(result.get(0)) - (commercialLoanInterest + householdAccumulationLoanInterest1));

                    // Update the former principal for the next period
                    equalPrincipalSharePrincipalA = equalPrincipalSharePrincipalA - Double.valueOf(formerPrincipalA);
                    equalPrincipalSharePrincipalB = equalPrincipalSharePrincipalB - Double.valueOf(formerPrincipalB);
                    formerPrincipalA = String.valueOf(equalPrincipalShareInterestA - commercialLoanInterest);
                    formerPrincipalB = String.valueOf(equalPrincipalShareInterestB - householdAccumulationLoanInterest1);

                    repaymentRow.remaining = String.format("%.2f", Double.valueOf(result.get(4)) - Double.valueOf(result.get(0)) * (i + 1));
                    break;
            }

            // Add the repayment row to the schedule
            equalPaymentRows.add(repaymentRow);
        }
    }

    /**
     * 计算等额本金
     */
    private void computeEqualPrincipalSchedule(List<String> result) {
        // Check the input list is present and of size 12
        if (result == null || result.size() != 12) {
            return;
        }

        // Extract values from the input list
        double totalAmount = Double.valueOf(result.get(4));
        int numberOfPayments = Integer.valueOf(result.get(7));

        // Generate the repayment schedule for each payment
        for (int i = 0; i < numberOfPayments; i++) {
            RepaymentRow repaymentRow = new RepaymentRow();
            repaymentRow.period = String.valueOf(i + 1);
            // The payment drops by entry 1 each period. For example, with entry 0 = 5000 and entry
            // 1 = 10, period 3 (i = 2) pays 4980.
            repaymentRow.payment = String.format("%.2f", Double.valueOf(result.get(0)) - (Double.valueOf(result.get(1))) * i);
            // The principal is the same every period: entry 3 divided by the number of periods.
            repaymentRow.principal = String.format("%.2f", Double.valueOf(result.get(3)) / numberOfPayments);
            repaymentRow.interest = String.format("%.2f", Double.valueOf(result.get(0)) - (Double.valueOf(result.get(1))) * i - Double.valueOf(result.get(3)) / numberOfPayments);
            totalAmount = totalAmount - (Double.valueOf(result.get(0)) - (Double.valueOf(result.get(1))) * i);
            repaymentRow.remaining = String.format("%.2f", totalAmount);
            equalPrincipalRows.add(repaymentRow);
        }
    }

    @Override
    public void onClick(View view) {
        // Switches on view ids, so this method only handles the two tab TextViews.
        switch (view.getId()) {
            // Handle click events for the first tab
            case R.id.o7: {
                selectedTab = 0;
                firstTabView.setTextColor(getResources().getColor(R.color.ev));
                secondTabView.setTextColor(getResources().getColor(R.color.ci));
                firstTabView.setBackgroundResource(R.drawable.bq);
                secondTabView.setBackgroundResource(R.drawable.bt);
                displayedRows.clear();
                // Fills the list from whatever equalPaymentRows holds now; it can still be empty
                // until the background task finishes.
                displayedRows.addAll(equalPaymentRows);
                resultAdapter.notifyDataSetChanged();
                break;
            }
            // Handle click events for the second tab
            case R.id.o8: {
                selectedTab = 1;
                secondTabView.setTextColor(getResources().getColor(R.color.ev));
                firstTabView.setTextColor(getResources().getColor(R.color.ci));
                secondTabView.setBackgroundResource(R.drawable.bs);
                firstTabView.setBackgroundResource(R.drawable.br);
                displayedRows.clear();
                displayedRows.addAll(equalPrincipalRows);
                resultAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the color of the status bar and set the content view of the activity
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.ai);

        // Retrieve the intent that started the activity
        Intent intent = getIntent();
        firstResult = intent.getStringArrayListExtra("result_1");
        secondResult = intent.getStringArrayListExtra("result_2");
        loanModel = intent.getIntExtra("loan_model", 0);

        // Set an onClickListener for the back button
        FrameLayout backButton = (FrameLayout) findViewById(R.id.br);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Set the adapter for the list view
        ListView listView = (ListView) findViewById(R.id.eb);
        resultAdapter = new ResultAdapter(this, displayedRows);
        listView.setAdapter(resultAdapter);

        // Set onClickListeners for the tabs
        firstTabView = (TextView) findViewById(R.id.o7);
        secondTabView = (TextView) findViewById(R.id.o8);
        firstTabView.setOnClickListener(this);
        secondTabView.setOnClickListener(this);

        // Trigger a click on the first tab
        firstTabView.performClick();

        // Compute both schedules in the background
        new LoadScheduleTask().execute();
    }

    /**
     * Inner class, so it keeps a reference to the activity until the work is done.
     */
    class LoadScheduleTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Compute both repayment schedules in the background
            computeEqualPaymentSchedule(firstResult);
            computeEqualPrincipalSchedule(secondResult);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Update the UI after the schedules have been computed
            if (selectedTab == 0) {
                displayedRows.clear();
                displayedRows.addAll(equalPaymentRows);
            } else {
                displayedRows.clear();
                displayedRows.addAll(equalPrincipalRows);
            }
            resultAdapter.notifyDataSetChanged();
        }
    }
}
