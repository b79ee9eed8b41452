/*
 * Builds the mortgage result dialog. The Builder collects two result lists, a loan model and a
 * repayment type. build inflates the layout, fills its summary from one of the lists and wires the
 * buttons. The details button passes both lists and the loan model to
 * HouseLoanResultDetailsActivity, whichever list was shown. bindResults only reads views by id, so
 * it works on any view that contains those ids.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.ClickDelayUtils
import com.dn.monster.tools.house.HouseLoanResultDetailsActivity
import com.hj.taxandloan.R

/**
 * 房贷计算-结果显示
 */
class LoanResultDialog(context: Context) : Dialog(context) {

    /**
     * Each setter returns the Builder so calls can be chained; nothing is checked until build.
     */
    class Builder(private val context: Context) {

        private var result1: ArrayList<String>? = null
        private var result2: ArrayList<String>? = null
        /**
         * Stays 0 unless setLoanModel is called, and is only forwarded as the "loan_model" extra.
         */
        private var loanModel: Int = 0
        private var monthlyRepayment: Boolean = false

        /**
         * 设置计算结果
         */
        fun setResults(results1: ArrayList<String>?, results2: ArrayList<String>?): Builder {
            this.result1 = results1
            this.result2 = results2
            return this
        }

        /**
         * 设置贷款种类
         */
        fun setLoanModel(model: Int): Builder {
            this.loanModel = model
            return this
        }

        /**
         * 设置还款方式,类型为 6（等额本息）时按每月还款显示
         */
        fun setMonthlyRepayment(repaymentType: Int): Builder {
            // Only repayment type 6 (equal installments) selects the monthly view and result1;
            // every other value shows result2.
            this.monthlyRepayment = repaymentType == 6
            return this
        }

        fun build(): LoanResultDialog {

            // Inflated without a parent because it is attached afterwards through addContentView.
            val layout = LayoutInflater.from(context).inflate(R.layout.loan_result_dialog_layout, null)

            val dialog = LoanResultDialog(context)
                    .apply {
                        window!!.setBackgroundDrawableResource(R.color.transparent)
                        addContentView(layout, LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT))
                    }
            // 绑定计算结果
            if (monthlyRepayment) {
                // result1 goes with the monthly view and result2 with the other; the same flag
                // also picks the title text in bindResults.
                bindResults(true, layout, result1)
            } else {
                bindResults(false, layout, result2)
            }

            // Starts the detail screen with the extras loan_model, result_1 and result_2, then
            // dismisses this dialog; either list may be null.
            layout.findViewById<TextView>(R.id.details).setOnClickListener {
                val intent = Intent(context, HouseLoanResultDetailsActivity::class.java)
                Log.e("111111", "data1=$result1")
                intent.putExtra("loan_model", loanModel)
                intent.putStringArrayListExtra("result_1", result1)
                intent.putStringArrayListExtra("result_2", result2)
                context.startActivity(intent)
                dialog.dismiss()
            }

            // The cancel text closes the dialog through ClickDelayUtils.setDebouncedClick instead
            // of a plain click listener.
            ClickDelayUtils.setDebouncedClick(layout.findViewById<TextView>(R.id.cancel), {}) {
                dialog.dismiss()
            }

            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)

            // Editing the attributes object alone does not resize the window; assigning it back
            // applies full width and content height.
            dialog.window!!.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window!!.attributes = this
            }

            return dialog
        }

        /**
         * 绑定计算结果
         */
        fun bindResults(
                /*还款方式*/
                monthlyRepayment: Boolean,/*布局*/
                view: View, /*数据*/
                data: List<String>?) {

            // Fills the five summary fields only when data has exactly 12 entries, reading indices
            // 0 to 4 as monthly payment, monthly decline, total interest, loan total and repayment
            // total. For null or any other size, the fields keep what the layout set.
            val loanTotal: TextView = view.findViewById(R.id.loan_total)
            val repaymentTotal: TextView = view.findViewById(R.id.repayment_total)
            val interestTotal: TextView = view.findViewById(R.id.interest_total)
            val monthPay: TextView = view.findViewById(R.id.month_pay)
            val monthDecline: TextView = view.findViewById(R.id.month_decline)

            // The title reads monthly repayment (yuan) for the monthly view and first-month
            // repayment (yuan) otherwise.
            view.findViewById<TextView>(R.id.month_pay_title)
                    .setText(if (monthlyRepayment) "每月还款(元)" else "首月还款(元)")

            if (data != null && data.size == 12) {
                monthPay.setText(String.format("%.2f", data[0].toDouble()))
                monthDecline.setText(String.format("%.2f", data[1].toDouble()))
                interestTotal.setText(String.format("%.2f", data[2].toDouble()))
                loanTotal.setText(String.format("%.2f", data[3].toDouble()))
                repaymentTotal.setText(String.format("%.2f", data[4].toDouble()))
            }
        }

    }
}
