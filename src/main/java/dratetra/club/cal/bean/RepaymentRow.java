/*
 * Mutable text holder; ResultAdapter copies each field into one table row.
 */
package dratetra.club.cal.bean;

/**
 * 还款计划的一期：期数、月供、利息、本金、剩余（均为显示用的文字）
 */
public class RepaymentRow {
    public String period;
    public String payment;
    public String interest;
    public String principal;
    public String remaining;
}
