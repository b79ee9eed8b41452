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
}
