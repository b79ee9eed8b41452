/*
 * Reads loan amounts, annual rates and a year count from the fragment's input fields and works out
 * repayments under both an equal-installment scheme and an equal-principal scheme, then shows both
 * in a LoanResultDialog. onViewCreated runs setupViews, which first fills inputViews in the fixed
 * order that calculate later reads by index, then wires the two tab headers that set loanType and
 * repayType. A tap on the calculate button parses the fields, refuses empty input, runs
 * computeEqualInstallment and computeEqualPrincipal, and only then runs showResultDialog. Both
 * compute functions overwrite the shared totalAmount and their own result list before the dialog
 * reads them.
 */
package com.dn.monster.tools.house

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.dialog.LoanResultDialog
import com.hj.taxandloan.R
import com.dn.monster.databinding.FragmentHouseLoanBinding

class HouseLoanFragment : Fragment() {

    /**
     * Set in onCreateView, so any lambda that touches binding before then throws.
     */
    private lateinit var binding: FragmentHouseLoanBinding
    /**
     * Created on first lookup and emptied in onDestroyView.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Both compute functions take the single-rate branch only for 0 and 1, and handle every other
     * value as a combined loan.
     */
    private var loanType = 0 //0：商业；1：公积金；2：组合
    /**
     * Only passed on to the dialog; both repayment schemes are always computed whatever its value.
     */
    private var repayType = 0 //5：等额本金；6：等额本息
    /**
     * The order is fixed: total amount, first combined amount, second combined amount, commercial
     * rate, fund rate, years. calculate reads entries by these indexes.
     */
    private val inputViews = ArrayList<EditText>()
    private var totalAmount: String? = null
    /**
     * Rebuilt on each calculation with 12 entries in a fixed order, shared in layout with
     * equalPrincipalResults.
     */
    private val equalInstallmentResults = ArrayList<String>()
    private val equalPrincipalResults = ArrayList<String>()

    // Looks up views in the fragment's root view and caches them by id
    private val cachedView: (Int) -> View? = cachedView@{ resId: Int ->
        val cache: HashMap<Int, View?> = if (viewCache == null) {
            // The map is created lazily on the first lookup.
            val hashMap = HashMap<Int, View?>()
            viewCache = hashMap
            hashMap
        } else {
            viewCache!!
        }
        var view = cache[resId]
        // A null entry is treated as a miss, so an id that findViewById cannot find is looked up
        // again on every call.
        if (view == null) {
            // Before the view exists or after it is destroyed, the lookup returns null and nothing
            // is cached.
            val root = this@HouseLoanFragment.view ?: return@cachedView null
            view = root.findViewById(resId)
            cache[resId] = view
        }
        view
    }

    /**
     * Adds to inputViews rather than replacing its contents, so it relies on onDestroyView having
     * cleared the list before a recreated view calls it again. The clear buttons empty only the
     * years field and the two rate fields.
     */
    private val collectInputViews = {
        inputViews.add(cachedView(R.id.total_loan_money) as EditText)
        inputViews.add(cachedView(R.id.combination_loan_money_1) as EditText)
        inputViews.add(cachedView(R.id.combination_loan_money_2) as EditText)
        inputViews.add(binding.interestRate)
        inputViews.add(binding.interestRate1)
        inputViews.add(binding.years)
        binding.cleanYears.setOnClickListener { binding.years.setText("") }
        binding.cleanInterestRate.setOnClickListener { binding.interestRate.setText("") }
        binding.cleanInterestRate1.setOnClickListener { binding.interestRate1.setText("") }
        Unit
    }

    private val setupViews = {
        collectInputViews()
        binding.calculate.setOnClickListener {
            // A field holding only "." is no number either.
            try {
                calculate()
            } catch (e: NumberFormatException) {
                Toast.makeText(requireContext(), "数据输入错误", Toast.LENGTH_SHORT).show()
            }
        }
        binding.headLay.showTitles(listOf("商业", "公积金", "组合"))
        loanType = 0
        binding.headLay.setOnSelect { index: Int ->
            hideKeyboard()
            // The commercial rate group shows for tabs 0 and 2, and the fund rate group for tabs 1
            // and 2.
            when (index) {
                0 -> {
                    //商业贷款
                    loanType = 0
                    binding.interestRateGroup.visibility = View.VISIBLE
                    binding.interestRateGroup1.visibility = View.GONE
                }

                1 -> {
                    //公积金贷款
                    loanType = 1
                    binding.interestRateGroup.visibility = View.GONE
                    binding.interestRateGroup1.visibility = View.VISIBLE
                }

                2 -> {
                    // 组合
                    loanType = 2
                    binding.interestRateGroup.visibility = View.VISIBLE
                    binding.interestRateGroup1.visibility = View.VISIBLE
                }
            }
            //切换布局
            updateLayoutVisibility()
        }
        binding.interestRateGroup.visibility = View.VISIBLE
        binding.interestRateGroup1.visibility = View.GONE
        updateLayoutVisibility()

        binding.headLaySelect.showTitles(listOf("等额本金", "等额本息"))
        binding.headLaySelect.setOnSelect { index: Int ->
            hideKeyboard()
            // Tab 0 maps to 5 and any other index to 6.
            repayType = if (index == 0) {
                //等额本金
                5
            } else {
                //等额本息
                6
            }
        }
        repayType = 5
        Unit
    }

    /**
     * Uses the decor view's window token, so the keyboard hides whichever field has focus.
     */
    private val hideKeyboard = {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val window = requireActivity().window
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }


    /**
     * Combined mode swaps the single-amount layout for the two-amount layout. Hidden fields keep
     * their text.
     */
    private val updateLayoutVisibility = {
        if (loanType == 2) {
            //组合贷款
            (cachedView(R.id.total_loan_view) as LinearLayout).visibility = View.GONE
            (cachedView(R.id.combination_loan_view) as LinearLayout).visibility = View.VISIBLE
        } else {
            (cachedView(R.id.total_loan_view) as LinearLayout).visibility = View.VISIBLE
            (cachedView(R.id.combination_loan_view) as LinearLayout).visibility = View.GONE
        }
    }

    private val calculate = calculate@{
        // The years text must be a whole number; "2.5" makes toInt throw.
        val yearsText = inputViews[5].text.toString()
        // An empty year field counts as 0 years, so the month count is 0 and is refused below.
        val year = (if (TextUtils.isEmpty(yearsText)) "0" else yearsText).toInt()
        //转换为月
        val month = year * 12

        // A rate field whose text equals base_interest_rate_1 is read as 4.9, and one equal to
        // base_interest_rate_2 is read as 3.25. Any other text is parsed as typed.
        val baseRate1 = resources.getString(com.hj.taxandloan.R.string.base_interest_rate_1)
        val baseRate2 = resources.getString(com.hj.taxandloan.R.string.base_interest_rate_2)
        val commercialRateInput = inputViews[3].text.toString()
        val fundRateInput = inputViews[4].text.toString()

        val commercialRateText = if (commercialRateInput == baseRate1) {
            "4.9"
        } else {
            commercialRateInput
        }
        val fundRateText = if (fundRateInput == baseRate2) {
            "3.25"
        } else {
            fundRateInput
        }

        // An empty rate becomes 0, which the compute functions handle as a loan with no interest.
        val commercialRateOrZero = if (TextUtils.isEmpty(commercialRateText)) {
            "0"
        } else {
            commercialRateText
        }
        val commercialRate = commercialRateOrZero.toDouble()
        val fundRateOrZero = if (TextUtils.isEmpty(fundRateText)) {
            "0"
        } else {
            fundRateText
        }
        val fundRate = fundRateOrZero.toDouble()
        val commercialAmountText = inputViews[1].text.toString()
        // An empty field is replaced by the Int 0, which toString turns into "0" before it is
        // parsed.
        val commercialAmountOrZero = if (TextUtils.isEmpty(commercialAmountText)) 0 else commercialAmountText
        val commercialAmount = commercialAmountOrZero.toString().toDouble()
        val fundAmountText = inputViews[2].text.toString()
        val fundAmountOrZero = if (TextUtils.isEmpty(fundAmountText)) 0 else fundAmountText
        val fundAmount = fundAmountOrZero.toString().toDouble()
        val totalLoanText = inputViews[0].text.toString()
        val totalLoanOrZero = if (TextUtils.isEmpty(totalLoanText)) 0 else totalLoanText
        val totalLoanAmount = totalLoanOrZero.toString().toDouble()
        // The calculation runs only when at least one amount field is non-zero and the loan has
        // at least one month. Rates are not checked here.
        if (commercialAmount == 0.0 && fundAmount == 0.0 && totalLoanAmount == 0.0 || month == 0) {
            // The amount check looks at all three fields whatever loanType is, so text left in a
            // hidden field also lets the calculation run.
            Toast.makeText(requireContext(), "数据输入错误", Toast.LENGTH_SHORT).show()
            return@calculate
        }
        // Both lists must be filled before the dialog is built, because showResultDialog only
        // reads them.
        computeEqualInstallment(totalLoanAmount, commercialAmount, fundAmount, month, commercialRate, fundRate)
        computeEqualPrincipal(totalLoanAmount, commercialAmount, fundAmount, month, commercialRate, fundRate)
        showResultDialog()
    }

    /**
     * Passes both result lists, the loan type and the repayment type to the dialog builder.
     */
    private val showResultDialog = {
        val builder = LoanResultDialog.Builder(requireContext())
        builder.setResults(equalInstallmentResults, equalPrincipalResults)
        builder.setLoanModel(loanType)
        builder.setMonthlyRepayment(repayType)
        val dialog = builder.build()
        dialog.show()
    }

    /**
     * Uses the annuity formula M = P·r·(1+r)^n / ((1+r)^n − 1), where r is the annual percentage
     * divided by 1200. For example, P = 100000 at 4.9 over 12 months gives r ≈ 0.0040833, (1+r)^12
     * ≈ 1.0501 and M ≈ 8555.
     */
    private val computeEqualInstallment =
        fun(totalLoanAmount: Double, commercialAmount: Double, fundAmount: Double, totalMonths: Int, commercialRate: Double, fundRate: Double) {
            val monthlyPayment: Double
            val commercialMonthlyPayment: Double
            val fundMonthlyPayment: Double
            val commercialMonthlyRate: Double
            val fundMonthlyRate: Double
            val principal: Double
            // A single loan uses totalLoanAmount with the rate of the chosen type, and the
            // per-part payments are recorded as 0.
            if (loanType == 0 || loanType == 1) {
                val rate = if (loanType == 0) {
                    commercialRate
                } else {
                    fundRate
                }
                commercialMonthlyPayment = 0.0
                fundMonthlyPayment = 0.0
                commercialMonthlyRate = rate / 1200
                fundMonthlyRate = 0.0
                principal = totalLoanAmount
                totalAmount = totalLoanAmount.toString()
                // At a rate of 0 the payment is the principal spread evenly over the months.
                monthlyPayment = if (commercialMonthlyRate == 0.0) totalLoanAmount / totalMonths else (((commercialMonthlyRate * totalLoanAmount) * Math.pow(
                    commercialMonthlyRate + 1.0,
                    totalMonths.toDouble()
                )) / (Math.pow(
                    commercialMonthlyRate + 1.0,
                    totalMonths.toDouble()
                ) - 1.0))
            } else {
                // A combined loan computes each part with its own rate and amount, ignores
                // totalLoanAmount, and sums the two payments.
                commercialMonthlyRate = commercialRate / 1200
                fundMonthlyRate = fundRate / 1200
                commercialMonthlyPayment = if (commercialMonthlyRate == 0.0) commercialAmount / totalMonths else ((((commercialAmount * commercialMonthlyRate) * Math.pow(
                    1.0 + commercialMonthlyRate,
                    totalMonths.toDouble()
                )) / (Math.pow(
                    1.0 + commercialMonthlyRate,
                    totalMonths.toDouble()
                ) - 1.0)))
                fundMonthlyPayment = if (fundMonthlyRate == 0.0) fundAmount / totalMonths else (((fundAmount * fundMonthlyRate) * Math.pow(
                    1.0 + fundMonthlyRate,
                    totalMonths.toDouble()
                )) / (Math.pow(
                    1.0 + fundMonthlyRate,
                    totalMonths.toDouble()
                ) - 1.0))
                monthlyPayment = commercialMonthlyPayment + fundMonthlyPayment
                principal = commercialAmount + fundAmount
                totalAmount = (commercialAmount + fundAmount).toString()
            }
            // Interest is the total paid (payment × months) minus the principal.
            val loanTotal = monthlyPayment * totalMonths.toDouble()
            // The order is: monthly payment, a monthly decrement, interest, principal, total paid,
            // both rates, months, both part amounts, and both part payments.
            equalInstallmentResults.clear()
            equalInstallmentResults.add(monthlyPayment.toString())
            // Equal installments do not change, so the decrement slot holds "0".
            equalInstallmentResults.add("0")
            equalInstallmentResults.add((loanTotal - principal).toString())
            equalInstallmentResults.add(totalAmount.toString())
            equalInstallmentResults.add(loanTotal.toString())
            equalInstallmentResults.add(commercialRate.toString())
            equalInstallmentResults.add(fundRate.toString())
            equalInstallmentResults.add(totalMonths.toString())
            equalInstallmentResults.add(commercialAmount.toString())
            equalInstallmentResults.add(fundAmount.toString())
            equalInstallmentResults.add(commercialMonthlyPayment.toString())
            equalInstallmentResults.add(fundMonthlyPayment.toString())
        }

    /**
     * Each month repays P/n of principal plus interest on what is still owed. The first payment is
     * P·r + P/n, each later payment falls by (P/n)·r, and total interest is (n+1)·P·r/2. For
     * example, P = 120000 at 6 over 12 months gives r = 0.005, a first payment of 10600, a drop of
     * 50 a month and interest of 3900.
     */
    private val computeEqualPrincipal =
        fun(totalLoanAmount: Double, commercialAmount: Double, fundAmount: Double, totalMonths: Int, commercialRate: Double, fundRate: Double) {
            val firstMonthlyPayment: Double
            val monthlyDecrement: Double
            val totalInterest: Double
            val loanTotal: Double
            val commercialFirstPayment: Double
            val fundFirstPayment: Double
            // There is no division by the rate here, so a rate of 0 just yields zero interest and
            // a zero decrement.
            if (loanType == 0 || loanType == 1) {
                commercialFirstPayment = 0.0
                fundFirstPayment = 0.0
                val monthlyRate = if (loanType == 0) {
                    commercialRate / 1200
                } else {
                    fundRate / 1200
                }
                totalAmount = totalLoanAmount.toString()
                val principalPerMonth = (totalLoanAmount / totalMonths.toDouble())
                firstMonthlyPayment = ((totalLoanAmount * monthlyRate) + principalPerMonth)
                monthlyDecrement = (principalPerMonth * monthlyRate)
                totalInterest = (((totalMonths + 1) * totalLoanAmount * monthlyRate) / 2)
                loanTotal = totalLoanAmount + totalInterest
            } else {
                // The decrement, interest and first payment of the combined loan are each the sum
                // of the commercial and fund parts.
                totalAmount = (commercialAmount + fundAmount).toString()
                val commercialMonthlyRate = commercialRate / 1200
                val fundMonthlyRate = fundRate / 1200
                val commercialPrincipal = commercialAmount / totalMonths.toDouble()
                val fundPrincipal = fundAmount / totalMonths.toDouble()
                commercialFirstPayment = (commercialAmount * commercialMonthlyRate) + commercialPrincipal
                fundFirstPayment = (fundAmount * fundMonthlyRate) + fundPrincipal
                val commercialInterest = (((totalMonths + 1) * commercialAmount * commercialMonthlyRate) / 2)
                val fundInterest = (((totalMonths + 1) * fundAmount * fundMonthlyRate) / 2)
                monthlyDecrement = ((fundPrincipal * fundMonthlyRate) + (commercialPrincipal * commercialMonthlyRate))
                firstMonthlyPayment = commercialFirstPayment + fundFirstPayment
                loanTotal = commercialAmount + commercialInterest + (fundAmount + fundInterest)
                totalInterest = commercialInterest + fundInterest
            }

            // Uses the same 12-slot order as equalInstallmentResults. Here slot 1 holds the real
            // decrement, and the last two slots hold each part's first-month payment.
            equalPrincipalResults.clear()
            equalPrincipalResults.add(firstMonthlyPayment.toString())
            equalPrincipalResults.add(monthlyDecrement.toString())
            equalPrincipalResults.add(totalInterest.toString())
            equalPrincipalResults.add(totalAmount.toString())
            equalPrincipalResults.add(loanTotal.toString())
            equalPrincipalResults.add(commercialRate.toString())
            equalPrincipalResults.add(fundRate.toString())
            equalPrincipalResults.add(totalMonths.toString())
            equalPrincipalResults.add(commercialAmount.toString())
            equalPrincipalResults.add(fundAmount.toString())
            equalPrincipalResults.add(commercialFirstPayment.toString())
            equalPrincipalResults.add(fundFirstPayment.toString())
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentHouseLoanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache and the input fields are cleared here because they belong to the destroyed
        // view hierarchy. A recreated view must be looked up again.
        viewCache?.clear()
        // Cleared so the next setupViews refills the list from index 0 with views from the new
        // hierarchy.
        inputViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because cachedView needs this.view, which is only
        // set once onCreateView has returned.
        setupViews()
    }
}
