/*
 * Supplies one list row per RepaymentRow of a repayment schedule. getView inflates a row layout
 * once, keeps its five TextViews in a ViewHolder stored as the view's tag, and on reuse takes the
 * holder back from that tag. It then writes the row's period, monthly payment, principal, interest
 * and remaining amount into those views. The list is held as given, and its size is the row count.
 */
package app.loan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.hj.taxandloan.R
import app.loan.model.RepaymentRow

/**
 * 房贷计算-还款明细数据
 */
class LoanResultAdapter(private val context: Context, private val data: List<RepaymentRow>) : BaseAdapter() {


    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * Row ids are just positions, so an id does not stay tied to a RepaymentRow if the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val viewHolder: ViewHolder

        var convertView = convertView

        // 1. 如果convertView为null,创建新的convertView,并且创建viewHolder
        // 2. 将viewHolder的根View标记为convertView
        // 3. 优化,如果convertView不为null,直接复用convertView,并取出viewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.house_loan_result_details_adapter_layout, null)

            viewHolder = ViewHolder()
            // Each `as TextView?` cast turns a missing id into null, which the checks below skip;
            // a view of another type would throw ClassCastException.
            viewHolder.setNumber(convertView!!.findViewById<View>(R.id.number_view) as TextView?)
            viewHolder.setMonthsTotal(convertView.findViewById<View>(R.id.months_total_view) as TextView?)
            viewHolder.setMonthsPrincipal(convertView.findViewById<View>(R.id.months_principal_view) as TextView?)
            viewHolder.setMonthsInterest(convertView.findViewById<View>(R.id.months_interest_view) as TextView?)
            viewHolder.setSurplusTotal(convertView.findViewById<View>(R.id.surplus_total_view) as TextView?)

            convertView.tag = viewHolder
        } else {
            // Relies on the tag set when this row view was first created in the branch above.
            viewHolder = convertView.tag as ViewHolder
        }

        // All five fields are rewritten on every call, so a recycled row never keeps values from
        // the position it showed before.
        if (viewHolder.getNumber() != null) {
            viewHolder.getNumber()!!.setText(data[position].period)
        }
        if (viewHolder.getMonthsTotal() != null) {
            viewHolder.getMonthsTotal()!!.setText(data[position].monthlyPayment)
        }

        if (viewHolder.getMonthsPrincipal() != null) {
            viewHolder.getMonthsPrincipal()!!.setText(data[position].principal)
        }

        if (viewHolder.getMonthsInterest() != null) {
            viewHolder.getMonthsInterest()!!.setText(data[position].interest)
        }

        if (viewHolder.getSurplusTotal() != null) {
            viewHolder.getSurplusTotal()!!.setText(data[position].remaining)
        }

        return convertView
    }

    /**
     * Holds a row's TextViews so findViewById runs only when the row view is first inflated; any
     * of them may be null if its id was not found.
     */
    class ViewHolder {
        private var number: TextView? = null
        private var monthsTotal: TextView? = null
        private var monthsPrincipal: TextView? = null
        private var monthsInterest: TextView? = null
        private var surplusTotal: TextView? = null

        fun getNumber(): TextView? {
            return number
        }

        fun setNumber(number: TextView?) {
            this.number = number
        }

        fun getMonthsPrincipal(): TextView? {
            return monthsPrincipal
        }

        fun setMonthsPrincipal(monthsPrincipal: TextView?) {
            this.monthsPrincipal = monthsPrincipal
        }

        fun getMonthsTotal(): TextView? {
            return monthsTotal
        }

        fun setMonthsTotal(monthsTotal: TextView?) {
            this.monthsTotal = monthsTotal
        }

        fun getMonthsInterest(): TextView? {
            return monthsInterest
        }

        fun setMonthsInterest(monthsInterest: TextView?) {
            this.monthsInterest = monthsInterest
        }

        fun getSurplusTotal(): TextView? {
            return surplusTotal
        }

        fun setSurplusTotal(surplusTotal: TextView?) {
            this.surplusTotal = surplusTotal
        }
    }
}
