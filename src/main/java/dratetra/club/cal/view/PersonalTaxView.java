/*
 * Builds a two-tab income tax form. The salary tab turns a monthly pre-tax income and six
 * percentage inputs into a month-by-month table of cumulative withholding, shown in
 * MonthlyTaxTableDialog. The bonus tab turns one bonus amount into a single tax figure and passes
 * it to TaxYearMoneyResultDetailsActivity. Clicks on the tabs, the month row, the deduction row
 * and the calculate button all arrive at onClick, which hides the keyboard first. The month count
 * picked in NumberPickerDialog and the amount given to setInsuranceBase are held in fields and
 * read again when calculate is pressed. The context must be an Activity, since it is cast to one
 * for the keyboard and for startActivityForResult.
 */
package dratetra.club.cal.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.hj.taxandloan.R;

import java.util.ArrayList;

import dratetra.club.cal.activity.TaxSpecialCheckActivity;
import dratetra.club.cal.activity.TaxYearMoneyResultDetailsActivity;

/**
 * Acts as its own click listener for the tabs and rows, and as the touch listener of its scroll
 * area.
 */
public class PersonalTaxView extends LinearLayout implements View.OnClickListener, View.OnTouchListener {
    private Context context;
    private TextView salaryTab, bonusTab;//工资、奖金切换
    private LinearLayout salaryLayout, bonusLayout;//工资布局，奖金布局
    private EditText preTaxIncomeInput;//税前收入EditText控件
    /**
     * Subtracted from every month's taxable income in showMonthlyTaxTable; stays 0 until
     * setInsuranceBase is called.
     */
    private int insuranceBase;//每月扣除额
    /**
     * The picker dialog opens at this value and overwrites it with the chosen number;
     * showMonthlyTaxTable only passes it on to the table dialog.
     */
    private int selectedCount = 1;//选择的几个月
    private TextView deductionCountLabel, childCountLabel;
    private EditText bonusInput;//税前奖金
    /**
     * Each holds a percentage of pre-tax income; the calculate handler adds all six, treating an
     * empty field as 0.
     */
    private EditText pensionInput, medicalInput, unemploymentInput, housingFundInput, annuityInput, otherInsuranceInput;//五险一金的比例

    public PersonalTaxView(Context context, AttributeSet attrs) {// 构造函数
        super(context, attrs);
        this.context = context;
        initViews();//初始化控件
    }

    /**
     * money0 is the base monthly income, moneys holds one extra amount per month and sets the row
     * count, and insube and other are subtracted each month before tax. Tax is withheld
     * cumulatively: the running taxable total is taxed with the bracket it falls in, and the
     * month's tax is that figure minus what earlier months already paid.
     */
    private void showMonthlyTaxTable(double money0, double[] moneys, double insube, double other) {
        ArrayList<String> se = new ArrayList<String>();//实发
        ArrayList<String> sjs = new ArrayList<String>();//速算
        ArrayList<String> sl = new ArrayList<String>();//税率
        ArrayList<String> ce = new ArrayList<String>();//税额
        ArrayList<String> lj = new ArrayList<String>();//累积

        // cumulativeIncome is the running taxable total and taxPaid the tax charged so far; both carry
        // across loop iterations, so month order matters.
        double cumulativeIncome = 0d, taxPaid = 0d;

        // From the calculate button, other is money0 times at most 80 percent, so this fires only
        // when money0 is 0 or less, and no rows are built.
        if (money0 - other <= 0) {
            Toast.makeText(context, "五险一金输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < moneys.length; i++) {

            double actualMoney = money0 + moneys[i];//实际月收入(注意:加工资)
            // Example: money0 10000 and percent 10 give other 1000; with insube 0 this is 10000 -
            // 5000 - 0 - 1000 = 4000 taxable.
            double taxableIncome = actualMoney - 5000 - insube - other;//本月应纳税所得额(计税基础)

            // A month with nothing taxable adds nothing to the running total and leaves taxPaid
            // unchanged, so later months are unaffected.
            if (taxableIncome > 0) {//不为0时
                cumulativeIncome += (taxableIncome);
                double cumulativeTax = 0d;
                double rate = 0d;
                double sjsId = 0d;
                // The bracket is chosen by the running total, not the month's amount, so the rate
                // only climbs as months pass. With 4000 a month, months 1 to 9 stay at 3% (month 9
                // totals 36000, tax 1080); month 10 reaches 40000, so 40000 * 0.1 - 2520 = 1480
                // and that month pays 1480 - 1080 = 400.
                if (cumulativeIncome <= 36000) {//0%—3%
                    sjsId = 0;
                    rate = 0.03;
                    cumulativeTax = cumulativeIncome * rate - sjsId;
                } else if (cumulativeIncome > 36000 && cumulativeIncome <= 144000) {//3%—10%
                    sjsId = 2520;
                    rate = 0.1;
                    cumulativeTax = cumulativeIncome * rate - sjsId;
                } else if (cumulativeIncome > 144000 && cumulativeIncome <= 300000) {//10%—20%
                    sjsId = 16920;
                    rate = 0.2;
                    cumulativeTax = cumulativeIncome * rate - sjsId;

                } else if (cumulativeIncome > 300000 && cumulativeIncome <= 420000) {//20%—25%
                    sjsId = 31920;
                    rate = 0.25;
                    cumulativeTax = cumulativeIncome * rate - sjsId;
                } else if (cumulativeIncome > 420000 && cumulativeIncome <= 660000) {//25%—30%
                    sjsId = 52920;
                    rate = 0.3;
                    cumulativeTax = cumulativeIncome * rate - sjsId;
                } else if (cumulativeIncome > 660000 && cumulativeIncome <= 960000) {//30%—35%
                    sjsId = 85920;
                    rate = 0.35;
                    cumulativeTax = cumulativeIncome * rate - sjsId;
                } else {//最高:45%
                    sjsId = 181920;
                    rate = 0.45;
                    cumulativeTax = cumulativeIncome * rate - sjsId;
                }
                // Month 1 of the example: 4000 * 0.03 - 0 = 120, minus 0 already paid, so 120 is
                // due.
                double monthTax = cumulativeTax - taxPaid;//本月应交税款
                // Example month 1: 10000 - 120 - 1000 = 8880.
                double takeHome = actualMoney - monthTax - other;

                // Both branches add exactly one entry to each of the five lists per month, so
                // index i lines up across them in the dialog; rates are stored as a percent with
                // one decimal.
                se.add(String.format("%.2f", takeHome));
                lj.add(String.format("%.2f", cumulativeIncome));
                sl.add(String.format("%.1f", rate * 100));//根据不同档次的税率，显示处理
                sjs.add(String.format("%.2f", sjsId));
                ce.add(String.format("%.2f", monthTax));

                // Must come after monthTax is computed; updating it earlier would make every
                // month's tax 0.
                taxPaid = cumulativeTax;//累计已缴税额
            } else {
                // With nothing taxable, take-home is income minus only the percentage deductions.
                se.add(String.format("%.2f", actualMoney - other));
                lj.add(String.format("%.2f", 0d));
                sl.add(String.format("%.1f", 0d));
                sjs.add(String.format("%.2f", 0d));
                ce.add(String.format("%.2f", 0d));
            }
        }
        // The dialog receives selectedCount alongside the lists, but the number of rows comes from
        // moneys.length, not from that count.
        MonthlyTaxTableDialog.Builder mDialog = new MonthlyTaxTableDialog.Builder(context);
        mDialog.setData(selectedCount, money0, other, insube, se, lj, ce, sl, sjs);
        mDialog.create().show();
    }

    /**
     * Taxes the whole bonus in one step, choosing rate and quick deduction from the bonus amount
     * itself, then hands every figure to the result activity as a preformatted string.
     */
    private void openBonusTaxDetail(double bonus) {
        double rate = 0;
        double quickDeductions = 0;

        if (bonus <= 36000d) {
            rate = 0.03;
            quickDeductions = 0;
        } else if (bonus > 36000d && bonus <= 144000d) {
            rate = 0.1;
            quickDeductions = 210;
        } else if (bonus > 144000d && bonus <= 300000d) {
            rate = 0.2;
            quickDeductions = 1410;

        } else if (bonus > 300000d && bonus <= 420000d) {
            rate = 0.25;
            quickDeductions = 2660;
        } else if (bonus > 420000d && bonus <= 660000d) {
            rate = 0.3;
            quickDeductions = 4410;
        } else if (bonus > 660000d && bonus <= 960000) {
            rate = 0.35;
            quickDeductions = 7160;
        } else {
            rate = 0.45;
            quickDeductions = 15160;
        }

        // Example: 50000 falls in the 10% band, so tax is 5000 - 210 = 4790 and the amount after
        // tax is 45210.
        double tax = bonus * rate - quickDeductions;
        double money = bonus - tax;

        Intent intent = new Intent(context, TaxYearMoneyResultDetailsActivity.class);
        intent.putExtra("rate", String.format("%.1f", rate * 100));
        intent.putExtra("pre_money", String.format("%.2f", bonus));

        intent.putExtra("tax", String.format("%.2f", tax));
        intent.putExtra("money", String.format("%.2f", money));

        intent.putExtra("quick_deduction", String.format("%.2f", quickDeductions));
        context.startActivity(intent);
    }

    // 初始化控件
    private void initViews() {
        // Inflating with this as root attaches the layout to this LinearLayout, so findViewById on
        // this and on view reach the same children.
        View view = LayoutInflater.from(context).inflate(R.layout.cg, this);
        ScrollView scrollView = findViewById(R.id.oy);
        // Any touch on the scroll area hides the keyboard through onTouch.
        scrollView.setOnTouchListener(this);

        salaryLayout = findViewById(R.id.l3);
        bonusLayout = findViewById(R.id.t6);

        salaryTab = findViewById(R.id.l2);
        salaryTab.setOnClickListener(this);
        bonusTab = findViewById(R.id.t5);
        bonusTab.setOnClickListener(this);//工资、奖金切换
        bonusInput = findViewById(R.id.t8);//包含的是税前奖金类型


        preTaxIncomeInput = view.findViewById(R.id.hx);//税前收入
        // Tapping this row opens the month picker; the chosen number is written into
        // childCountLabel.
        LinearLayout monthRow = view.findViewById(R.id.l8);//计算月数
        childCountLabel = view.findViewById(R.id.l7);
        monthRow.setOnClickListener(this);

        // Tapping this row opens TaxSpecialCheckActivity for a result.
        LinearLayout deductionRow = view.findViewById(R.id.ft);
        deductionRow.setOnClickListener(this);
        deductionCountLabel = view.findViewById(R.id.fs);

        pensionInput = view.findViewById(R.id.i9);   //养老保险
        medicalInput = view.findViewById(R.id.i_);   //医疗保险
        unemploymentInput = view.findViewById(R.id.ia);   //失业保险
        housingFundInput = view.findViewById(R.id.ib);   //住房公积金
        annuityInput = view.findViewById(R.id.ic);   //年金计划
        otherInsuranceInput = view.findViewById(R.id.id);   //其他保险项


        TextView btn = view.findViewById(R.id.cl);
        btn.setOnClickListener(this);

        // Runs the salary-tab branch of onClick, so the form starts with the salary layout visible
        // and its tab highlighted; it has to stay after the fields and listeners above are set,
        // because onClick uses them.
        salaryTab.performClick();//模拟点击
    }

    /**
     * Casts context to Activity to reach the window token, so a non-Activity context throws
     * ClassCastException here.
     */
    public void hideKeyboard() {//收回键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * baseMoney becomes the insube amount the calculate button subtracts each month; deduction is
     * only shown as a count label.
     */
    public void setInsuranceBase(int baseMoney, int deduction) {
        this.insuranceBase = baseMoney;
        deductionCountLabel.setText(deduction + "项");
    }

    @Override
    public void onClick(View v) {
        hideKeyboard();//收起键盘
        switch (v.getId()) {
            case R.id.l2:
                // The two tabs swap background and text colors, and only the chosen tab's layout
                // stays visible; the calculate handler uses that visibility to choose which
                // calculation to run.
                salaryTab.setBackgroundColor(getResources().getColor(R.color.c1));
                bonusTab.setBackgroundColor(getResources().getColor(R.color.bq));

                salaryTab.setTextColor(getResources().getColor(R.color.ev));
                bonusTab.setTextColor(getResources().getColor(R.color.ci));

                salaryLayout.setVisibility(View.VISIBLE);
                bonusLayout.setVisibility(View.GONE);
                break;

            case R.id.t5:
                salaryTab.setBackgroundColor(getResources().getColor(R.color.bq));
                bonusTab.setBackgroundColor(getResources().getColor(R.color.c1));

                salaryTab.setTextColor(getResources().getColor(R.color.ci));
                bonusTab.setTextColor(getResources().getColor(R.color.ev));

                salaryLayout.setVisibility(View.GONE);
                bonusLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.l8:
                NumberPickerDialog.Builder picker = new NumberPickerDialog.Builder(context);
                picker.setOnNumberPickedListener(new NumberPickerDialog.OnNumberPickedListener() {

                    @Override
                    public void onNumberPicked(int value) {
                        Log.e("111111", "value=" + value);
                        childCountLabel.setText(String.valueOf(value));
                        // Stored so the next picker opens at this value.
                        selectedCount = value;
                    }
                });

                picker.setValue(selectedCount);
                Dialog dialog = picker.create();
                dialog.show();

                // Size and placement are set after show(): screen width minus 80 pixels wide,
                // height wrapped to content, anchored to the bottom and raised 30 pixels.
                Window window = dialog.getWindow();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);
                int screenWidth = metrics.widthPixels;

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = screenWidth - 80;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.y = 30;
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);//居于底部
                window.setWindowAnimations(R.style.ht);//添加动画
                break;
            case R.id.ft://进入个税专项附加计算界面
                Intent intent = new Intent(context, TaxSpecialCheckActivity.class);
                ((Activity) context).startActivityForResult(intent, 259);
                break;

            case R.id.cl:
                // A field holding only "." is not a number either.
                try {
                    // Salary is checked first; if neither layout is visible, the button does
                    // nothing.
                    if (salaryLayout.getVisibility() == View.VISIBLE) {//月工资数据处理
                        double percent = 0;
                        if (!TextUtils.isEmpty(pensionInput.getText().toString())) {//养老保险
                            percent += Double.valueOf(pensionInput.getText().toString());
                        }
                        if (!TextUtils.isEmpty(medicalInput.getText().toString())) {//医疗保险
                            percent += Double.valueOf(medicalInput.getText().toString());
                        }
                        if (!TextUtils.isEmpty(unemploymentInput.getText().toString())) {//失业保险
                            percent += Double.valueOf(unemploymentInput.getText().toString());
                        }
                        if (!TextUtils.isEmpty(housingFundInput.getText().toString())) {//住房公积金
                            percent += Double.valueOf(housingFundInput.getText().toString());
                        }
                        if (!TextUtils.isEmpty(annuityInput.getText().toString())) {//年金计划
                            percent += Double.valueOf(annuityInput.getText().toString());
                        }
                        if (!TextUtils.isEmpty(otherInsuranceInput.getText().toString())) {//其他保险项
                            percent += Double.valueOf(otherInsuranceInput.getText().toString());
                        }

                        // A percentage total above 80 is refused before any table is built.
                        if (percent > 80) {
                            Toast.makeText(context, "请确认输入的五险一金数值是否正确", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (!TextUtils.isEmpty(preTaxIncomeInput.getText().toString())) //税前收入
                        {
                            double baseInput = Double.valueOf(preTaxIncomeInput.getText().toString());
                            // Twelve zero extras give a twelve-row table in which every month has
                            // the same income.
                            double[] concealMoneys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                            // insuranceBase is widened to double; other is the percentage total
                            // applied to the base income, for example 10000 at 10% gives 1000.
                            showMonthlyTaxTable(baseInput, concealMoneys, Double.valueOf(insuranceBase), baseInput * percent / 100);
                        } else {
                            Toast.makeText(context, "请输入您的税前收入", Toast.LENGTH_SHORT).show();
                        }
                    } else if (bonusLayout.getVisibility() == View.VISIBLE) {//月奖金数据处理
                        if (!TextUtils.isEmpty(bonusInput.getText().toString())) {
                            openBonusTaxDetail(Double.valueOf(bonusInput.getText().toString()));
                        } else {
                            Toast.makeText(context, "请输入您的税前奖金", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请确认输入的数值是否正确", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        // Returning false leaves the event to the ScrollView, so scrolling still works after the
        // keyboard is hidden.
        return false;
    }
}
