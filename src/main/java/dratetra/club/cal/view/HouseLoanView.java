/*
 * Runs a house-loan calculator form: tab clicks set mode and which input rows show, type buttons
 * set selectedType, and the calculate button reads seven input fields by their position in
 * inputFields. calculateLoan parses the fields and converts years to months. It then fills
 * installmentResults and principalResults through the two fill methods, and showResultDialog
 * passes both lists, mode and selectedType to LoanResultDialog. Construction inflates the layout
 * and wires the listeners, and the performClick calls during setup leave mode 0 and selectedType 5
 * selected at start. Touching the scroll view, or clicking any view this class is the click
 * listener for, hides the soft keyboard.
 */
package dratetra.club.cal.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.hj.taxandloan.R;

import app.dialog.LoanResultDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Loan calculator form with three modes: 0 uses only rate1 on amount, 1 uses only rate2 on amount,
 * 2 splits the loan into commercialAmount at rate1 and fundAmount at rate2. Both repayment schemes are
 * computed on every calculation and handed to LoanResultDialog together with mode and
 * selectedType.
 */
public class HouseLoanView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Shown by mode: mode 0 shows only the first row, mode 1 only the second, mode 2 both.
     * Clicking either row only hides the keyboard, because onClick has no case for them.
     */
    private LinearLayout optionRowFirst,
            optionRowSecond;
    private Context context;
    private TextView tabFirst, tabSecond, tabThird;
    /**
     * Filled once in setUpInputFields. calculateLoan depends on its element order.
     */
    private List<EditText> inputFields = new ArrayList<>();
    private TextView calcButton;
    /**
     * 0, 1 or 2, set only by the three tab cases in onClick. Both fill methods branch on it, and
     * it is passed to the dialog.
     */
    private int mode;
    /**
     * Either 5 or 6, set by the two type buttons. It does not change any calculation and is only
     * handed to the dialog.
     */
    private int selectedType;
    private TextView typeButtonFirst,
            typeButtonSecond;
    /**
     * Written by both fill methods with the same value for the same inputs and stored in slot 3 of
     * each list, so the order of the two fill calls does not change it.
     */
    private String lastAmountText;
    /**
     * Both lists are rebuilt with the same twelve-slot layout: monthly payment, monthly decrease,
     * total interest, loan amount, total repayment, rate1, rate2, terms, commercial amount, fund
     * amount, part one, part two. The dialog reads slots by position, so the order of the add
     * calls must not change.
     */
    private ArrayList<String> installmentResults = new ArrayList<>(),
            principalResults = new ArrayList<>();

    public HouseLoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpViews();
    }

    /**
     * 等额本金还款计算
     * <p>
     * 简单来说就是 本金 ÷ 期数 + (本金 - 累计已还本金) × 月利率
     * <p>
     * 业务计算公式:
     * 已知: 月利率 = 年利率(%) ÷ 1200 , 每月递减额 = 本金 ÷ 还款期数 × 月利率
     * <p>
     * 首月还款额 = (本金 ÷ 还款期数) + 本金 × 月利率
     * 利息 = (还款期数 + 1) × 本金 × 月利率 ÷ 2
     * 总还款额 = 本金 + 利息
     */
    private void fillEqualPrincipalResult(double amount, double commercialAmount, double fundAmount, int terms, double rate1, double rate2) {
        // The two part payments stay 0 unless the mode 2 branch assigns them, so in modes 0 and 1
        // slots 10 and 11 hold "0.0".
        double commercialPayment = 0;
        double fundPayment = 0;
        double everyTimeAmount;
        double everyTimeDecreaseAmount;
        double totalInterest;
        double totalReturn;
        double monthlyRate;
        double monthlyPrincipal;
        // Worked example for mode 0 with amount 120000, rate1 4.9 and 12 terms: monthlyRate is
        // about 0.0040833 and monthlyPrincipal is 10000. The first payment is 10000 + 490 = 10490,
        // each month drops by about 40.83, and totalInterest is 13 × 490 / 2 = 3185. With terms 0
        // the divisions yield Infinity or NaN instead of throwing.
        if (mode == 0) {
            lastAmountText = String.valueOf(amount);
            monthlyRate = rate1 / 1200;
            monthlyPrincipal = amount / terms;
            everyTimeAmount = amount * monthlyRate + monthlyPrincipal;
            everyTimeDecreaseAmount = monthlyPrincipal * monthlyRate;
            totalInterest = (terms + 1) * amount * monthlyRate / 2;
            totalReturn = amount + totalInterest;
        } else if (mode == 1) {
            lastAmountText = String.valueOf(amount);
            monthlyRate = rate2 / 1200;
            monthlyPrincipal = amount / terms;
            everyTimeAmount = amount * monthlyRate + monthlyPrincipal;
            everyTimeDecreaseAmount = monthlyPrincipal * monthlyRate;
            totalInterest = (terms + 1) * amount * monthlyRate / 2;
            totalReturn = amount + totalInterest;
        } else {
            // In mode 2 the displayed loan amount is commercialAmount + fundAmount. The amount field is
            // ignored here, even if it is filled in.
            lastAmountText = String.valueOf(commercialAmount + fundAmount);

            double commercialMonthlyRate = rate1 / 1200;
            double fundMonthlyRate = rate2 / 1200;

            double commercialMonthlyPrincipal = commercialAmount / terms;
            double fundMonthlyPrincipal = fundAmount / terms;

            commercialPayment = commercialAmount * commercialMonthlyRate + commercialMonthlyPrincipal;
            fundPayment = fundAmount * fundMonthlyRate + fundMonthlyPrincipal;
            everyTimeAmount = commercialPayment + fundPayment;

            double commercialInterest = (terms + 1) * commercialAmount * commercialMonthlyRate / 2;
            double fundInterest = (terms + 1) * fundAmount * fundMonthlyRate / 2;
            // The combined monthly drop is the sum of each part's own drop, because each part
            // repays its principal evenly at its own rate.
            everyTimeDecreaseAmount = fundMonthlyPrincipal * fundMonthlyRate + commercialMonthlyPrincipal * commercialMonthlyRate;

            totalReturn = commercialAmount + commercialInterest + (fundAmount + fundInterest);
            totalInterest = commercialInterest + fundInterest;
        }
        // Clearing first keeps the list at exactly twelve slots on every calculation instead of
        // appending to the previous result.
        principalResults.clear();
        principalResults.add(String.valueOf(everyTimeAmount));
        principalResults.add(String.valueOf(everyTimeDecreaseAmount));
        principalResults.add(String.valueOf(totalInterest));
        principalResults.add(String.valueOf(lastAmountText));
        principalResults.add(String.valueOf(totalReturn));

        // The rates are the values after calculateLoan substitutes defaults, and terms is in
        // months, not years.
        principalResults.add(String.valueOf(rate1));
        principalResults.add(String.valueOf(rate2));
        principalResults.add(String.valueOf(terms));

        principalResults.add(String.valueOf(commercialAmount));
        principalResults.add(String.valueOf(fundAmount));
        principalResults.add(String.valueOf(commercialPayment));
        principalResults.add(String.valueOf(fundPayment));
    }

    /**
     * Each field is parsed in every mode, even when its row is hidden. Text that is not a number
     * in a hidden field therefore still aborts the whole calculation with the toast.
     */
    private void calculateLoan() {
        // Field 6 is the term in years and is converted to months. An empty field becomes 0.
        // Non-numeric text throws NumberFormatException, which the calculate button catches.
        String termString = TextUtils.isEmpty(inputFields.get(6).getText().toString()) ? "0" : inputFields.get(6).getText().toString();
        // For example, "5" gives 60 months. "2.5" makes Integer.valueOf throw. A year count above
        // Integer.MAX_VALUE / 12 wraps around on the multiplication.
        int termMonth = Integer.valueOf(termString) * 12;
        String rate_1_String = inputFields.get(3).getText().toString(),
                rate_2_String = inputFields.get(4).getText().toString();
        // If field 3 holds exactly the text of string resource ax, 4.9 is used. Field 4 likewise
        // becomes 3.25 when it matches ay. Any other text is parsed as typed.
        if (context.getString(R.string.ax).equals(rate_1_String)) {
            rate_1_String = "4.9";
        }
        if (context.getString(R.string.ay).equals(rate_2_String)) {
            rate_2_String = "3.25";
        }
        double rate1 = Double.valueOf(TextUtils.isEmpty(rate_1_String) ? "0" : rate_1_String);
        double rate2 = Double.valueOf(TextUtils.isEmpty(rate_2_String) ? "0" : rate_2_String);

        String fundAmountText = TextUtils.isEmpty(inputFields.get(2).getText().toString()) ? "0" : inputFields.get(2).getText().toString();

        String commercialAmountText = TextUtils.isEmpty(inputFields.get(1).getText().toString()) ? "0" : inputFields.get(1).getText().toString();

        double commercialAmount = Double.valueOf(commercialAmountText);
        double fundAmount = Double.valueOf(fundAmountText);
        String amountText = TextUtils.isEmpty(inputFields.get(0).getText().toString()) ? "0" : inputFields.get(0).getText().toString();
        double amount = Double.valueOf(amountText);

        // Both fill methods take the same arguments and write separate lists, so showResultDialog
        // must run only after both have finished.
        fillEqualInstallmentResult(amount, commercialAmount, fundAmount, termMonth, rate1, rate2);
        fillEqualPrincipalResult(amount, commercialAmount, fundAmount, termMonth, rate1, rate2);

        showResultDialog();
    }

    /**
     * Finds the three containers on each call instead of keeping fields. subModeTip ends up hidden
     * in every mode.
     */
    private void updateModeLayout() {
        LinearLayout mainModeTip = findViewById(R.id.s0);
        LinearLayout subModeTip = findViewById(R.id.dz);
        LinearLayout subModeLayout = findViewById(R.id.nq);

        // Hidden first so that switching away from mode 2 hides it again. Only the mode 2 branch
        // shows it.
        subModeLayout.setVisibility(GONE);
        if (mode != 2) {
            mainModeTip.setVisibility(VISIBLE);
        } else {
            mainModeTip.setVisibility(GONE);
            subModeLayout.setVisibility(VISIBLE);
        }
        subModeTip.setVisibility(GONE);
    }

    private void setUpViews() {
        // Inflating with this as parent attaches the layout to this view, so every findViewById
        // below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.br, this);

        // setUpInputFields must run before setUpTabs. The tab performClick reaches onClick, which
        // sets the visibility of optionRowFirst and optionRowSecond, and those are assigned here.
        setUpInputFields();
        setUpTabs();
        setUpTypeButtons();

        ScrollView scrollView = findViewById(R.id.oy);
        scrollView.setOnTouchListener(this);

        calcButton = findViewById(R.id.cl);
        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A field holding only "." is not a number either.
                try {
                    calculateLoan();
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请确认输入的数值是否正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The EditText locals are final because the clear-button listeners below capture them.
     */
    private void setUpInputFields() {
        optionRowFirst = findViewById(R.id.in);
        optionRowSecond = findViewById(R.id.io);

        optionRowFirst.setOnClickListener(this);
        optionRowSecond.setOnClickListener(this);

        final EditText totalAmount = findViewById(R.id.rx);
        final EditText commercialAmount = findViewById(R.id.dt);
        final EditText fundAmount = findViewById(R.id.dw);

        final EditText commercialRate = findViewById(R.id.il);
        final EditText fundRate = findViewById(R.id.im);

        final EditText otherRate = findViewById(R.id.np);
        final EditText year = findViewById(R.id.t_);

        // The order of this list is what calculateLoan indexes by: 0 amount, 1 commercialAmount, 2
        // fundAmount, 3 commercialRate, 4 fundRate, 5 otherRate, 6 years. Field 5 is never read there.
        inputFields.add(totalAmount);
        inputFields.add(commercialAmount);
        inputFields.add(fundAmount);

        inputFields.add(commercialRate);
        inputFields.add(fundRate);

        inputFields.add(otherRate);
        inputFields.add(year);

        // Registers each field so that focusing it moves the cursor to the end, as handled in
        // onFocusChange.
        for (int i = 0; i < inputFields.size(); i++) {
            inputFields.get(i).setOnFocusChangeListener(this);
        }

        final ImageView clearYear = findViewById(R.id.dh);
        final ImageView clearOtherRate = findViewById(R.id.dg);

        final ImageView clearCommercialRate = findViewById(R.id.de);
        final ImageView clearFundRate = findViewById(R.id.df);

        // Clear buttons exist only for the year field and the three rate fields. The three amount
        // fields have none.
        clearYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                year.setText("");
            }
        });
        clearOtherRate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                otherRate.setText("");
            }
        });
        clearCommercialRate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                commercialRate.setText("");
            }
        });
        clearFundRate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                fundRate.setText("");
            }
        });
    }

    private void setUpTabs() {
        tabFirst = findViewById(R.id.e1);
        tabSecond = findViewById(R.id.ak);
        tabThird = findViewById(R.id.ds);

        tabFirst.setOnClickListener(this);
        tabSecond.setOnClickListener(this);
        tabThird.setOnClickListener(this);

        // performClick calls onClick synchronously, so mode is 0, the first tab is highlighted and
        // the rows match mode 0 before the constructor returns.
        tabFirst.performClick();
    }

    private void setUpTypeButtons() {
        typeButtonFirst = findViewById(R.id.o7);
        typeButtonSecond = findViewById(R.id.o8);

        typeButtonFirst.setOnClickListener(this);
        typeButtonSecond.setOnClickListener(this);
        // Selects the first type at start, so selectedType is 5 until the user picks the other
        // button.
        typeButtonFirst.performClick();
    }

    /**
     * 等额本息还款计算
     * <p>
     * 简单来说就是 本金 × 月利率 × (1 + 月利率)^期数 ÷ ((1 + 月利率)^期数 - 1)
     * <p>
     * 业务计算公式:
     * 已知: 月利率 = 年利率(%) ÷ 1200
     * <p>
     * 每月还款额 = [本金 × 月利率 × (1 + 月利率) ^ n] / [(1 + 月利率) ^ n - 1]
     * 总还款额 = 每月还款额 × n
     * 利息 = 总还款额 - 本金
     */
    public void fillEqualInstallmentResult(double amount, double commercialAmount, double fundAmount, int terms, double rate1, double rate2) {
        // Same branch structure as fillEqualPrincipalResult, but every month's payment is equal.
        double monInterestRate;
        double totalReturn;
        double totalInterest;
        double commercialPayment = 0;
        double fundPayment = 0;
        double monthlyPayment;

        if (mode == 0) { // 商贷
            lastAmountText = String.valueOf(amount);
            monInterestRate = rate1 / 1200;
            // For 100000 at 4.9 over 12 months: r = 0.0040833 and pow(1 + r, 12) ≈ 1.0501, which
            // gives a payment of about 8556. A rate of 0 just spreads the amount over the terms.
            monthlyPayment = monInterestRate == 0 ? amount / terms : amount * monInterestRate * Math.pow(1 + monInterestRate, terms) / (Math.pow(1 + monInterestRate, terms) - 1);
            // Total interest is whatever the equal payments add up to beyond the principal.
            totalReturn = terms * monthlyPayment;
            totalInterest = totalReturn - amount;
        } else if (mode == 1) { // 公积金
            lastAmountText = String.valueOf(amount);
            monInterestRate = rate2 / 1200;
            monthlyPayment = monInterestRate == 0 ? amount / terms : amount * monInterestRate * Math.pow(1 + monInterestRate, terms) / (Math.pow(1 + monInterestRate, terms) - 1);
            totalReturn = terms * monthlyPayment;
            totalInterest = totalReturn - amount;
        } else { // 组合贷款
            lastAmountText = String.valueOf(commercialAmount + fundAmount);
            double commercialMonthlyRate = rate1 / 1200;
            double fundMonthlyRate = rate2 / 1200;

            commercialPayment = commercialMonthlyRate == 0 ? commercialAmount / terms : commercialAmount * commercialMonthlyRate * Math.pow(1 + commercialMonthlyRate, terms) / (Math.pow(1 + commercialMonthlyRate, terms) - 1);
            fundPayment = fundMonthlyRate == 0 ? fundAmount / terms : fundAmount * fundMonthlyRate * Math.pow(1 + fundMonthlyRate, terms) / (Math.pow(1 + fundMonthlyRate, terms) - 1);
            monthlyPayment = commercialPayment + fundPayment;

            totalReturn = monthlyPayment * terms;
            // In mode 2 interest is measured against the combined principal, because the amount
            // field is not used.
            totalInterest = totalReturn - (commercialAmount + fundAmount);
        }

        installmentResults.clear();
        installmentResults.add(String.valueOf(monthlyPayment));
        // Slot 1 is fixed at "0" because equal installments do not decrease from month to month.
        installmentResults.add("0");
        installmentResults.add(String.valueOf(totalInterest));
        installmentResults.add(String.valueOf(lastAmountText));
        installmentResults.add(String.valueOf(totalReturn));

        installmentResults.add(String.valueOf(rate1));
        installmentResults.add(String.valueOf(rate2));
        installmentResults.add(String.valueOf(terms));

        installmentResults.add(String.valueOf(commercialAmount));
        installmentResults.add(String.valueOf(fundAmount));
        installmentResults.add(String.valueOf(commercialPayment));
        installmentResults.add(String.valueOf(fundPayment));
    }

    /**
     * The context must be an Activity or the cast throws. Because setUpTabs triggers onClick, this
     * runs during construction.
     */
    public void hideKeyboard() {
        InputMethodManager menager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        menager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The dialog receives the two list objects themselves, which the next calculation clears and
     * refills.
     */
    public void showResultDialog() {
        LoanResultDialog.Builder dialog = new LoanResultDialog.Builder(context);
        dialog.setResults(installmentResults, principalResults);
        dialog.setLoanModel(mode);
        dialog.setMonthlyRepayment(selectedType);
        dialog.build().show();
    }

    /**
     * Every click first hides the keyboard, including clicks on the option rows, which have no
     * case below.
     */
    @Override
    public void onClick(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.ak:
                mode = 1;

                // In each tab case the chosen tab gets the bv background and ev text color, and
                // the other two get bq and ci.
                tabFirst.setBackgroundColor(getResources().getColor(R.color.bq));
                tabSecond.setBackgroundColor(getResources().getColor(R.color.bv));
                tabThird.setBackgroundColor(getResources().getColor(R.color.bq));

                tabFirst.setTextColor(getResources().getColor(R.color.ci));
                tabSecond.setTextColor(getResources().getColor(R.color.ev));
                tabThird.setTextColor(getResources().getColor(R.color.ci));


                // Runs before the option-row visibility is set. It only touches the mode
                // containers, not the rows.
                updateModeLayout();
                optionRowFirst.setVisibility(GONE);
                optionRowSecond.setVisibility(VISIBLE);
                break;
            case R.id.ds:
                mode = 2;

                tabFirst.setBackgroundColor(getResources().getColor(R.color.bq));
                tabSecond.setBackgroundColor(getResources().getColor(R.color.bq));
                tabThird.setBackgroundColor(getResources().getColor(R.color.bv));

                tabFirst.setTextColor(getResources().getColor(R.color.ci));
                tabSecond.setTextColor(getResources().getColor(R.color.ci));
                tabThird.setTextColor(getResources().getColor(R.color.ev));

                updateModeLayout();
                optionRowFirst.setVisibility(VISIBLE);
                optionRowSecond.setVisibility(VISIBLE);
                break;
            case R.id.e1:
                mode = 0;
                tabFirst.setBackgroundColor(getResources().getColor(R.color.bv));
                tabSecond.setBackgroundColor(getResources().getColor(R.color.bq));
                tabThird.setBackgroundColor(getResources().getColor(R.color.bq));

                tabFirst.setTextColor(getResources().getColor(R.color.ev));
                tabSecond.setTextColor(getResources().getColor(R.color.ci));
                tabThird.setTextColor(getResources().getColor(R.color.ci));

                updateModeLayout();
                optionRowFirst.setVisibility(VISIBLE);
                optionRowSecond.setVisibility(GONE);
                break;
            // The two type buttons use separate drawables, bq/bt for the first state and bs/br for
            // the second, and not one shared pair.
            case R.id.o7:
                selectedType = 5;
                typeButtonFirst.setTextColor(getResources().getColor(R.color.ev));
                typeButtonSecond.setTextColor(getResources().getColor(R.color.ci));

                typeButtonFirst.setBackgroundResource(R.drawable.bq);
                typeButtonSecond.setBackgroundResource(R.drawable.bt);
                break;
            case R.id.o8:
                selectedType = 6;
                typeButtonSecond.setTextColor(getResources().getColor(R.color.ev));
                typeButtonFirst.setTextColor(getResources().getColor(R.color.ci));

                typeButtonSecond.setBackgroundResource(R.drawable.bs);
                typeButtonFirst.setBackgroundResource(R.drawable.br);
                break;
        }
    }

    /**
     * Ids are compared, not view objects, so each field needs a distinct id for the matching field
     * to be found.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus needs no action. Only gaining focus moves the cursor.
        if (!hasFocus) return;
        for (int i = 0; i < inputFields.size(); i++) {
            if (view.getId() == inputFields.get(i).getId()) {
                String temp = inputFields.get(i).getText().toString();
                if (!TextUtils.isEmpty(temp)) {
                    inputFields.get(i).setSelection(temp.length());
                }
            }
        }
    }

    /**
     * Returning false lets the scroll view still handle the touch and scroll after the keyboard is
     * hidden.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        hideKeyboard();
        return false;
    }
}
