/*
 * Inflates a mortgage calculator form and computes equal-installment and equal-principal plans for
 * a commercial, housing-fund or combined loan. init runs setupViews, which inflates the layout and
 * calls bindInputViews to fill inputViews in a fixed order and assign the lateinit rate groups. It
 * also wires the tabs that set loanType and repayMethod. Pressing calculate reads the fields by
 * index and runs both calculation methods, each of which refills a twelve-entry string list. Both
 * lists, plus loanType and repayMethod, then go to LoanResultDialog.
 */
package com.dratetra.fractionCal.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.hj.taxandloan.R
import app.dialog.LoanResultDialog
import app.ui.util.ViewExtensions
import kotlin.math.pow

class HouseLoanView(context: Context, attrs: AttributeSet) : LinearLayout(
    context, attrs
), View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Holds the principal as text and is rewritten by each calculation: the total field for a
     * single loan, or the sum of both parts for a combined loan.
     */
    private var totalAmount: String? = null
    // 所有输入框统一保存，判断光标用
    private val inputViews: MutableList<EditText> = ArrayList()
    /**
     * Assigned in bindInputViews. setupViews touches rateGroup and rateGroup1 only after that
     * call; touching them earlier would throw on the uninitialized lateinit.
     */
    private lateinit var rateGroup: LinearLayout
    private lateinit var rateGroup1: LinearLayout
    private var calculateButton: TextView? = null // 计算按钮

    /**
     * Both lists hold twelve strings in matching positions. The two calculation methods fill them,
     * and showResultDialog passes them to LoanResultDialog.
     */
    private val equalInstallmentResults = ArrayList<String>() // 等额本息
    private val equalPrincipalResults = ArrayList<String>() // 等额本金
    /**
     * 0 is commercial, 1 is housing fund and 2 is combined, set from the headLay tab index.
     */
    private var loanType = 0
    /**
     * Either 5 or 6, set from the headLaySelect tab and passed to the dialog. calculate runs both
     * plans whatever this value is.
     */
    private var repayMethod = 0

    init {
        setupViews()
    }

    /**
     * 等额本息
     * @param total         总贷款额
     * @param businessLoan    商业贷款数额
     * @param accumulationFundLoan   公积金贷款数额
     * @param month         月数
     * @param businessRate   商业贷款利息
     * @param accumulationFundRate  公积金贷款利息
     */
    private fun calculateEqualInstallment(
        total: Double,
        businessLoan: Double,
        accumulationFundLoan: Double,
        month: Int,
        businessRate: Double,
        accumulationFundRate: Double
    ) {
        var amount = 0.0
        var interest = 0.0
        var businessInstallment = 0.0
        var accumulationFundInstallment = 0.0
        // For types 0 and 1 the two part amounts are ignored, and businessInstallment and
        // accumulationFundInstallment stay 0.
        when (loanType) {
            0 ->  // 商业贷款
            {
                totalAmount = "$total"
                val businessRateByMonth = businessRate / 1200
                // Annuity formula P·r·(1+r)^n / ((1+r)^n − 1). For example, 100000 at 4.9% over 12
                // months gives about 8557 per month and about 2684 in interest. At a zero rate it is
                // 0/0, and the loan is simply split over the months.
                amount = if (businessRateByMonth == 0.0) total / month else (total * businessRateByMonth * (1 + businessRateByMonth).pow(month.toDouble()) / ((1 + businessRateByMonth).pow(
                    month.toDouble()
                ) - 1))
                // Interest is everything paid over the term minus the principal.
                interest = amount * month - total
            }

            1 ->  // 公积金贷款
            {
                totalAmount = "$total"
                val accumulationFundRateByMonth = accumulationFundRate / 1200
                // Uses the same annuity formula with the fund rate. Rates are annual percentages,
                // so dividing by 1200 gives a monthly fraction; for example, 3.25 becomes about
                // 0.0027.
                amount = if (accumulationFundRateByMonth == 0.0) total / month else
                    (total * accumulationFundRateByMonth * (1 + accumulationFundRateByMonth).pow(
                        month.toDouble()
                    ) / ((1 + accumulationFundRateByMonth).pow(month.toDouble()) - 1))
                interest = amount * month - total
            }

            else ->  // 组合
            {
                // For a combined loan the total argument is unused. The principal is the sum of
                // the two parts, each part is repaid at its own rate, and the two installments are
                // added at the end.
                totalAmount = "" + (businessLoan + accumulationFundLoan)
                val businessRateByMonth = businessRate / 1200
                val accumulationFundRateByMonth = accumulationFundRate / 1200
                businessInstallment = if (businessRateByMonth == 0.0) businessLoan / month else (businessLoan * businessRateByMonth * (1 + businessRateByMonth).pow(month.toDouble()) / ((1 + businessRateByMonth).pow(
                    month.toDouble()
                ) - 1))
                accumulationFundInstallment = if (accumulationFundRateByMonth == 0.0) accumulationFundLoan / month else
                    (accumulationFundLoan * accumulationFundRateByMonth * (1 + accumulationFundRateByMonth).pow(
                        month.toDouble()
                    )
                            / ((1 + accumulationFundRateByMonth).pow(month.toDouble()) - 1))
                amount = businessInstallment + accumulationFundInstallment
                interest = amount * month - (businessLoan + accumulationFundLoan)
            }
        }
        // Positions are: 0 monthly payment, 1 monthly decrease (always 0 here, so index 1 means
        // the same in both lists), 2 interest, 3 principal, 4 total repaid, 5 and 6 the rates, 7
        // months, 8 and 9 the part amounts, and 10 and 11 the per-part monthly payments.
        equalInstallmentResults.clear()
        equalInstallmentResults.add("" + amount)
        equalInstallmentResults.add("" + 0)
        equalInstallmentResults.add("" + interest)
        equalInstallmentResults.add(totalAmount + "")
        equalInstallmentResults.add("" + (amount * month))
        equalInstallmentResults.add(businessRate.toString() + "")
        equalInstallmentResults.add(accumulationFundRate.toString() + "")
        equalInstallmentResults.add(month.toString() + "")
        equalInstallmentResults.add(businessLoan.toString() + "")
        equalInstallmentResults.add(accumulationFundLoan.toString() + "")
        equalInstallmentResults.add(businessInstallment.toString() + "")
        equalInstallmentResults.add(accumulationFundInstallment.toString() + "")
    }

    /**
     * 等额本金
     * @param total     总贷款额
     * @param businessLoan    商业贷款数额
     * @param accumulationFundLoan   公积金贷款数额
     * @param month         月数
     * @param businessRate  商业贷款利息
     * @param accumulationFundRate  公积金贷款利息
     */
    private fun calculateEqualPrincipal(
        total: Double,
        businessLoan: Double,
        accumulationFundLoan: Double,
        month: Int,
        businessRate: Double,
        accumulationFundRate: Double
    ) {
        var amount = 0.0 // 首期还款额
        var decTotal = 0.0 // 每期递减
        var interest = 0.0 // 利息支付
        var totalRepayment = 0.0 // 还款总额
        var businessFirstPayment = 0.0
        var fundFirstPayment = 0.0
        when (loanType) {
            0 ->  // 商业贷款
            {
                totalAmount = "$total"
                val businessRateByMonth = businessRate / 1200
                // The first month pays an equal share of principal plus interest on the full
                // balance. For example, 120000 at 6% over 12 months gives r = 0.005, a share of
                // 10000 and a first payment of 10600.
                amount = total / month + total * businessRateByMonth
                // The balance falls by total/month each month, so the interest falls by that share
                // times r. In the example that is 50 per month, ending at 10050.
                decTotal = total / month * businessRateByMonth
                // Interest over the term is r times the sum of all balances, which is (month+1)/2
                // full balances: 13 × 120000 × 0.005 / 2 = 3900. Nothing here divides by the rate,
                // so a zero rate needs no special case.
                interest = (1 + month) * total * businessRateByMonth / 2
                totalRepayment = total + interest
            }

            1 ->  // 公积金贷款
            {
                totalAmount = "$total"
                val accumulationFundRateByMonth = accumulationFundRate / 1200
                amount = total / month + total * accumulationFundRateByMonth
                decTotal = total / month * accumulationFundRateByMonth
                interest = (1 + month) * total * accumulationFundRateByMonth / 2
                totalRepayment = total + interest
            }

            else ->  // 组合
            {
                totalAmount = "" + (businessLoan + accumulationFundLoan)
                val businessRateByMonth = businessRate / 1200
                val accumulationFundRateByMonth = accumulationFundRate / 1200
                val businessMonthlyPrincipal = businessLoan / month
                val fundMonthlyPrincipal = accumulationFundLoan / month
                businessFirstPayment = businessLoan * businessRateByMonth + businessMonthlyPrincipal
                fundFirstPayment = accumulationFundLoan * accumulationFundRateByMonth + fundMonthlyPrincipal
                val businessInterest = (1 + month) * businessLoan * businessRateByMonth / 2.0
                val fundInterest = (1 + month) * accumulationFundLoan * accumulationFundRateByMonth / 2.0
                // Each part falls by its own share times its own rate, so the combined monthly
                // decrease is the sum of the two.
                decTotal = businessRateByMonth * businessMonthlyPrincipal + accumulationFundRateByMonth * fundMonthlyPrincipal
                amount = businessFirstPayment + fundFirstPayment
                interest = businessInterest + fundInterest
                totalRepayment = businessLoan + businessInterest + (accumulationFundLoan + fundInterest)
            }
        }
        // Uses the same positions as equalInstallmentResults, except that index 1 holds the
        // monthly decrease and indexes 10 and 11 hold each part's first payment.
        equalPrincipalResults.clear()
        equalPrincipalResults.add(amount.toString() + "") // 首月还款
        equalPrincipalResults.add(decTotal.toString() + "") // 每月递减
        equalPrincipalResults.add(interest.toString() + "") // 支付利息
        equalPrincipalResults.add(totalAmount + "")
        equalPrincipalResults.add(totalRepayment.toString() + "")
        equalPrincipalResults.add(businessRate.toString() + "")
        equalPrincipalResults.add(accumulationFundRate.toString()+"")
        equalPrincipalResults.add(month.toString() + "")
        equalPrincipalResults.add(businessLoan.toString() + "")
        equalPrincipalResults.add(accumulationFundLoan.toString()+"")
        equalPrincipalResults.add(businessFirstPayment.toString()+"")
        equalPrincipalResults.add(fundFirstPayment.toString()+"")
    }

    /**
     * 计算逻辑
     */
    private fun calculate() {
        // Index 6 is the years field, and an empty field counts as 0. A non-integer value throws
        // NumberFormatException, which the click listener turns into a toast.
        val year = if (TextUtils.isEmpty(inputViews[6].text.toString())) "0" else inputViews[6].text.toString()
        val month = year.toInt() * 12
        // Every formula divides by the month count, so an empty term is asked for again.
        if (month == 0) {
            ViewExtensions.instance.showToast("请输入年限")
            return
        }
        val businessRate = inputViews[3].text.toString()
        val accumulationFundRate = inputViews[4].text.toString()
        var businessRate1 = businessRate
        var accumulationFundRate1 = accumulationFundRate
        // A rate field whose text equals the base-rate string resource is replaced by a fixed
        // value before parsing: 4.9 here, or 3.25 for the fund rate.
        if (context.getString(R.string.base_interest_rate_1)== businessRate) {
            businessRate1 = "4.9" // 商业贷款基准利率
        }
        if (context.getString(R.string.base_interest_rate_2) == accumulationFundRate) {
            accumulationFundRate1 = "3.25" // 公积金贷款基准利率
        }
        // An empty rate parses as 0, which sends the installment formula to its zero-rate branch.
        val businessR = (if (TextUtils.isEmpty(businessRate1)) "0" else businessRate1).toDouble()
        val accumulationFundR = (if (TextUtils.isEmpty(accumulationFundRate1)) "0" else accumulationFundRate1).toDouble()
        // Indexes 1 and 2 are the two parts of a combined loan, and index 0 is the single total.
        // Empty fields count as 0.
        val businessL = if (TextUtils.isEmpty(
                inputViews[1].text.toString()
            )
        ) 0.0 else inputViews[1].text.toString().toDouble()
        val accumulationFundL = if (TextUtils.isEmpty(
                inputViews[2].text.toString()
            )
        ) 0.0 else inputViews[2].text.toString().toDouble()
        val total: Double = if (TextUtils.isEmpty(inputViews[0].text.toString())) 0.0 else inputViews[0].text.toString().toDouble()
        // Both plans are always computed, so the dialog receives both lists whichever repayment
        // tab is selected.
        calculateEqualInstallment(
            total,
            businessL,
            accumulationFundL,
            month,
            businessR,
            accumulationFundR
        )
        calculateEqualPrincipal(
            total,
            businessL,
            accumulationFundL,
            month,
            businessR,
            accumulationFundR
        )
        showResultDialog()
    }

    /**
     * 刷新贷款类型显示
     */
    private fun updateLoanTypeVisibility() {
        val loanAmount1 = findViewById<LinearLayout>(R.id.total_loan_view)
        val loanAmount2 = findViewById<LinearLayout>(R.id.combination_loan_view)
        val proportionGroup = findViewById<LinearLayout>(R.id.proportion_group)
        // The proportion group is hidden first and shown again only for a combined loan.
        proportionGroup.visibility = GONE

        when (loanType) {
            // A combined loan shows the two part fields in place of the single total field.
            2 -> {
                loanAmount1.visibility = GONE
                proportionGroup.visibility = VISIBLE
                loanAmount2.visibility = VISIBLE
            }
            else -> {
                loanAmount1.visibility = VISIBLE
                loanAmount2.visibility = GONE
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() { // 隐藏输入法
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The cast requires the view to be inflated with an Activity context; any other context
        // throws ClassCastException.
        imm.hideSoftInputFromWindow((context as Activity).window.decorView.windowToken, 0)
    }
    private fun setupViews() {
        // Inflates into this layout, so the findViewById calls that follow search the inflated
        // children. bindInputViews must run next, before either rate group is touched.
        LayoutInflater.from(context).inflate(R.layout.house_loan_view, this)
        // 绑定输入框
        bindInputViews()
        val scrollView = findViewById<ScrollView>(R.id.scroll_view)
        // Any touch on the scroll view hides the keyboard through onTouch.
        scrollView.setOnTouchListener(this)
        calculateButton = findViewById(R.id.calculate)
        calculateButton?.setOnClickListener {
            // A field holding only "." is no number either.
            try {
                calculate()
            } catch (e: NumberFormatException) {
                ViewExtensions.instance.showToast("数据输入错误")
            }
        }
        // 绑定贷款类型
        val headLay = findViewById<HeadLayout>(R.id.headLay)
        // The tab order gives the indices 0, 1 and 2 that setOnSelect maps to loanType.
        headLay.populateTitles(arrayOf("商业", "公积金", "组合").toList())
        loanType = 0 // 默认值
        headLay.setOnSelect { idx ->
            hideKeyboard()
            // rateGroup is shown for types 0 and 2, and rateGroup1 for types 1 and 2, so a
            // combined loan shows both rate fields.
            when (idx) {
                0 -> {
                    loanType = 0 // 商业
                    rateGroup.visibility = VISIBLE
                    rateGroup1.visibility = GONE
                }
                1 -> {
                    loanType = 1 // 公积金
                    rateGroup.visibility = GONE
                    rateGroup1.visibility = VISIBLE
                }
                2 -> {
                    loanType = 2 // 组合
                    rateGroup.visibility = VISIBLE
                    rateGroup1.visibility = VISIBLE
                }
            }
            updateLoanTypeVisibility()
        }
        // The initial visibility matches the default loanType of 0.
        rateGroup.visibility = VISIBLE
        rateGroup1.visibility = GONE
        updateLoanTypeVisibility()
        // 绑定还款方式
        val headLaySelect = findViewById<HeadLayout>(R.id.headLaySelect)
        headLaySelect.populateTitles(arrayOf("等额本金", "等额本息").toList())
        headLaySelect.setOnSelect { idx ->
            hideKeyboard()
            // Tab 0 maps to 5 and tab 1 maps to 6.
            repayMethod = if (idx == 0) {
                5 // 等额本金
            } else {
                6 // 等额本息
            }
        }
        // Starts at 5, the same value that selecting tab 0 gives.
        repayMethod = 5
    }
    /**
     * Fills inputViews in a fixed order, and calculate reads the fields by these indices: 0 total,
     * 1 and 2 the combined parts, 3 and 4 the two rates, 5 proportion, 6 years.
     */
    private fun bindInputViews() {
        rateGroup = findViewById(R.id.interest_rate_group)
        rateGroup1 = findViewById(R.id.interest_rate_group_1)
        // 找到所有内容的 EditText
        val totalLoanMoney = findViewById<EditText>(R.id.total_loan_money)
        val combinationLoanMoney1 = findViewById<EditText>(R.id.combination_loan_money_1)
        val combinationLoanMoney2 = findViewById<EditText>(R.id.combination_loan_money_2)
        val interestRate = findViewById<EditText>(R.id.interest_rate)
        val interestRate1 = findViewById<EditText>(R.id.interest_rate_1)
        val proportion = findViewById<EditText>(R.id.proportion)
        val years = findViewById<EditText>(R.id.years)
        // 输入框依次添加
        inputViews.add(totalLoanMoney)
        inputViews.add(combinationLoanMoney1)
        inputViews.add(combinationLoanMoney2)
        inputViews.add(interestRate)
        inputViews.add(interestRate1)
        inputViews.add(proportion)
        inputViews.add(years)
        // 输入框依次绑定监听
        for (view in inputViews) {
            // Every field uses this view's onFocusChange.
            view.onFocusChangeListener = this
        }
        // 绑定清空按钮
        val cleanYears = findViewById<ImageView>(R.id.clean_years)
        val cleanProportion = findViewById<ImageView>(R.id.clean_proportion)
        val cleanInterestRate = findViewById<ImageView>(R.id.clean_interest_rate)
        val cleanInterestRate1 = findViewById<ImageView>(R.id.clean_interest_rate_1)
        // Only the years, proportion and two rate fields have clear buttons.
        cleanYears.setOnClickListener { years.setText("") }
        cleanProportion.setOnClickListener { proportion.setText("") }
        cleanInterestRate.setOnClickListener { interestRate.setText("") }
        cleanInterestRate1.setOnClickListener { interestRate1.setText("") }
    }

    // 输入框焦点变化事件
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // When a field gains focus, the cursor moves to the end of its text. The focused view is
        // matched by id, and empty text is skipped.
        if (hasFocus) {
            // 光标移到有效的位置
            var i = 0
            val size = inputViews.size
            while (i < size) {
                if (v.id == inputViews[i].id) {
                    val txt = inputViews[i].text.toString()
                    if (!TextUtils.isEmpty(txt)) {
                        inputViews[i].setSelection(txt.length)
                    }
                }
                i++
            }
        }
    }

    // 触摸事件 收回键盘
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        hideKeyboard()
        // Returning false leaves the event to the scroll view, so it still scrolls.
        return false
    }

    /**
     * 显示结果
     */
    private fun showResultDialog() {
        // The dialog receives both result lists together with loanType and repayMethod, and is
        // shown right away.
        val alert = LoanResultDialog.Builder(context)
        alert.setResults(equalInstallmentResults, equalPrincipalResults)
        alert.setLoanModel(loanType)
        alert.setMonthlyRepayment(repayMethod)
        alert.build().show()
    }
}
