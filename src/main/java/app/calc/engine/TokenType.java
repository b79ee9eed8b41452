/*
 * Operator and bracket kinds, each with a priority: 0 for subtract and add, 1 for multiply and
 * divide, 2 for brackets.
 */
package app.calc.engine;

public enum TokenType {
    SUB(0), // 减法
    ADD(0), // 加法
    MUL(1), // 乘法
    DIV(1), // 除法
    LB(2),  // 左括号
    RB(2);  // 右括号

    public int priority;

    TokenType(int i) {
        priority = i;
    }

    public final int getPriority() {
        return priority;
    }

    public final int priority() {
        return priority;
    }
}
