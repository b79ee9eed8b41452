package app.calc.engine;

// Case indices of the arithmetic operators, looked up by TokenType ordinal
public final class OpSwitchMap {
    /**
     * Sized by values().length so every ordinal has a slot. LB and RB keep 0, which matches no
     * operator case.
     */
    public static final int[] $SwitchMap$app$calc$engine$TokenType = new int[TokenType.values().length];

    static {
        $SwitchMap$app$calc$engine$TokenType[TokenType.ADD.ordinal()] = 1;
        $SwitchMap$app$calc$engine$TokenType[TokenType.SUB.ordinal()] = 2;
        $SwitchMap$app$calc$engine$TokenType[TokenType.MUL.ordinal()] = 3;
        $SwitchMap$app$calc$engine$TokenType[TokenType.DIV.ordinal()] = 4;
    }
}
