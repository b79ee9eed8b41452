package app.calc.engine;

// Case indices of the arithmetic operators, looked up by TokenType ordinal
public final class OpSwitchMap {
    /**
     * Sized by values().length so every ordinal has a slot. LB and RB keep 0, which matches no
     * operator case.
     */
    public static final int[] CASE_BY_ORDINAL = new int[TokenType.values().length];

    static {
        CASE_BY_ORDINAL[TokenType.ADD.ordinal()] = 1;
        CASE_BY_ORDINAL[TokenType.SUB.ordinal()] = 2;
        CASE_BY_ORDINAL[TokenType.MUL.ordinal()] = 3;
        CASE_BY_ORDINAL[TokenType.DIV.ordinal()] = 4;
    }
}
