/*
 * Greatest common divisor and least common multiple on BigDecimal values, used as one shared
 * instance.
 */
package app.relation;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 分数的数学运算
 */
public final class FractionMath {
    public static final FractionMath instance = new FractionMath();

    /**
     * 最大公约数
     *
     * @param num1 第一个数
     * @param num2 第二个数
     */
    public final BigDecimal gcd(BigDecimal num1, BigDecimal num2) {

        // Euclid's algorithm on absolute values: gcd(12, 18) goes 12, 18 → 18, 12 → 12, 6 → 6, 0,
        // giving 6.
        BigDecimal a = num1.abs();
        BigDecimal b = num2.abs();
        while (b.compareTo(new BigDecimal(0)) != 0) {
            // 辗转相除
            BigDecimal remainder = a.remainder(b);
            a = b;
            b = remainder;
        }
        return a;
    }

    /**
     * 最小公倍数
     *
     * @param num1 第一个数
     * @param num2 第二个数
     */
    public final BigDecimal lcm(BigDecimal num1, BigDecimal num2) {
        // The product keeps its sign, so lcm(-4, 6) is -24 / 2 = -12. If both inputs are zero, gcd
        // is zero and divide throws ArithmeticException.
        BigDecimal product = num1.multiply(num2);
        BigDecimal divisor = gcd(num1, num2);
        BigDecimal quotient = product.divide(divisor, RoundingMode.HALF_EVEN);
        return quotient;
    }

}
