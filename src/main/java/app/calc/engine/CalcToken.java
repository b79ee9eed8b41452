/*
 * Represents one token of a calculator expression, either a FractionModel operand or an operator,
 * and the int type field tells which one it is. setFraction and setOperator each fill one field,
 * set the tag and return the same token so calls can be chained. setOperator maps a symbol string
 * to a TokenType through the Companion's parseOperator.
 */
package app.calc.engine;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalcToken {
    /**
     * Shared Companion instance; setOperator calls parseOperator through it.
     */
    public static final Companion companion = new Companion(null);

    public static final int TYPE_FRACTION = 0;

    public static final int TYPE_OPERATOR = 1;

    /**
     * The KIND_ names alias the TYPE_ values, so numbers are 0 and operators are 1 under either
     * name.
     */
    public static final int KIND_NUMBER = TYPE_FRACTION;

    public static final int KIND_SYMBOL = TYPE_OPERATOR;

    public FractionModel fraction;

    public TokenType operator;

    /**
     * Starts at 0, which is TYPE_FRACTION, until a setter runs.
     */
    public int type;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final int getTypeFraction() {
            return CalcToken.getTypeFraction();
        }

        /**
         * The switch keys are the hash codes of the one-character symbols, which equal their char
         * values, and each case confirms the match with equals. Both "*" and "×" give MUL, and "÷"
         * gives DIV. Any other string leaves tokenType null, so checkNotNull throws. A null
         * argument throws at hashCode.
         */
        public final TokenType parseOperator(String str) {
            TokenType tokenType = null;
            switch (str.hashCode()) {
                case 40:
                    if (!str.equals("(")) {
                        break;
                    } else {
                        tokenType = TokenType.LB;
                        break;
                    }
                case 41:
                    if (!str.equals(")")) {
                        break;
                    } else {
                        tokenType = TokenType.RB;
                        break;
                    }
                case 42:
                    if (!str.equals("*")) {
                        break;
                    } else {
                        tokenType = TokenType.MUL;
                        break;
                    }
                case 43:
                    if (!str.equals("+")) {
                        break;
                    } else {
                        tokenType = TokenType.ADD;
                        break;
                    }
                case 45:
                    if (!str.equals("-")) {
                        break;
                    } else {
                        tokenType = TokenType.SUB;
                        break;
                    }
                case 215:
                    if (!str.equals("×")) {
                        break;
                    } else {
                        tokenType = TokenType.MUL;
                        break;
                    }
                case 247:
                    if (!str.equals("÷")) {
                        break;
                    }
                    tokenType = TokenType.DIV;
                    break;
            }
            Intrinsics.checkNotNull(tokenType);
            return tokenType;
        }

        public final int getTypeOperator() {
            return CalcToken.getTypeOperator();
        }
    }

    public static final int getTypeFraction() {
        return TYPE_FRACTION;
    }

    public static final int getTypeOperator() {
        return TYPE_OPERATOR;
    }

    public final CalcToken setFraction(FractionModel mFractionNum) {
        Intrinsics.checkNotNullParameter(mFractionNum, "mFractionNum");
        this.fraction = mFractionNum;
        this.type = TYPE_FRACTION;
        return this;
    }

    /**
     * If the symbol is unknown, parseOperator throws before either field is assigned, so the token
     * keeps its old state.
     */
    public final CalcToken setOperator(String str) {
        this.operator = companion.parseOperator(str);
        this.type = TYPE_OPERATOR;
        return this;
    }

    public final CalcToken setSymbol(String str) {
        return setOperator(str);
    }

    /**
     * Returns the operator enum, the same as getOperator; the int tag comes from getKind.
     */
    public final TokenType getType() {
        return this.operator;
    }

    public final int getKind() {
        return this.type;
    }

    public final FractionModel getFraction() {
        return this.fraction;
    }

    public final TokenType getOperator() {
        return this.operator;
    }
}
