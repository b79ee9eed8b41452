/*
 * Holds one repayment row as nullable display strings, each null until set.
 */
package app.loan.model

/**
 * 房贷计算-还款明细的一行（均为显示用文字）
 */
class RepaymentRow {
    /** 期数 */
    var period: String? = null

    /** 月供 */
    var monthlyPayment: String? = null

    /** 月供利息 */
    var interest: String? = null

    /** 月供本金 */
    var principal: String? = null

    /** 剩余还款 */
    var remaining: String? = null

    /** 另一版本（com.dratetra）明细页的写法：期数、月供、剩余还款 */
    fun setNumber(v: String?) { period = v }
    /**
     * These setters write the same fields under other names: setPayment fills monthlyPayment,
     * setBalance fills remaining.
     */
    fun setPayment(v: String?) { monthlyPayment = v }
    fun setBalance(v: String?) { remaining = v }
}
