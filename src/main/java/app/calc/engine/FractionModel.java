/*
 * Holds a signed mixed number as whole, numerator and denominator BigDecimals plus two sign flags,
 * and does fraction arithmetic on it in place. add and multiply first make both operands improper
 * with mixedToImproper, which itself calls reduce. They then combine numerators and denominators
 * and call simplify to return to a mixed number in lowest terms, except that a zero product skips
 * simplify. subtract and divide adjust the argument and then delegate to add and multiply. The
 * result is written into this object, and the argument is modified as well. A value counts as
 * negative when sign and originalSign differ.
 */
package app.calc.engine;


import app.relation.FractionMath;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FractionModel {
    /**
     * Integer part. reduce keeps it non-negative by moving a negative whole into the sign flags.
     * It is null until set, and initDefaults then gives it 0.
     */
    public BigDecimal whole;

    /**
     * Null until entered, and initDefaults fills 0. add can leave a negative value here, which
     * normalizeSign turns back into a positive one and flips the sign flag.
     */
    public BigDecimal numerator;

    public BigDecimal denominator;

    public boolean originalSign = true;

    /**
     * true means positive while originalSign is true. subtract flips it on its argument, and
     * multiply sets it from both operands.
     */
    public boolean sign = true;

    public void add(FractionModel fractionNum) {
        mixedToImproper();
        fractionNum.mixedToImproper();

        // After mixedToImproper, originalSign is true, so this runs for a negative operand. The
        // sign moves into the numerator and the flag flips back: for example, -1/2 becomes
        // numerator -1 with sign true.
        if (this.sign != this.originalSign) {
            BigDecimal ownNumerator = this.numerator;
            BigDecimal negated = ownNumerator.multiply(new BigDecimal(-1));
            this.numerator = negated;
            this.sign ^= true;
        }

        // The argument's sign goes into its numerator in the same way. Its flag is left as is,
        // because only its numerator feeds the sum.
        if (fractionNum.sign != fractionNum.originalSign) {
            BigDecimal otherNumerator = fractionNum.numerator;
            BigDecimal otherNegated = otherNumerator.multiply(new BigDecimal(-1));
            fractionNum.numerator = otherNegated;
        }

        FractionMath fractionMath = FractionMath.instance;
        BigDecimal ownDenominator = this.denominator;
        BigDecimal otherDenominator = fractionNum.denominator;
        // Both sides are scaled to the common denominator from FractionMath.lcm. With 1/2 and 3/4
        // and an lcm of 4, the numerators become 2 and 3. The argument keeps these scaled values
        // after the call.
        BigDecimal lcm = fractionMath.lcm(ownDenominator, otherDenominator);
        BigDecimal currentDenominator = this.denominator;
        BigDecimal ownFactor = lcm.divide(currentDenominator, RoundingMode.HALF_EVEN);
        BigDecimal currentNumerator = this.numerator;
        BigDecimal scaledNumerator = ownFactor.multiply(currentNumerator);
        this.numerator = scaledNumerator;
        this.denominator = lcm;
        BigDecimal otherCurrentDenominator = fractionNum.denominator;
        BigDecimal otherFactor = lcm.divide(otherCurrentDenominator, RoundingMode.HALF_EVEN);
        BigDecimal otherCurrentNumerator = fractionNum.numerator;
        BigDecimal otherScaledNumerator = otherFactor.multiply(otherCurrentNumerator);
        fractionNum.numerator = otherScaledNumerator;
        fractionNum.denominator = lcm;
        BigDecimal leftNumerator = this.numerator;
        BigDecimal rightNumerator = fractionNum.numerator;
        // The sum can be negative, and simplify's normalizeSign then makes it positive and clears
        // sign. Trace 1/2 - 3/4: 2 + (-3) = -1 over 4, which gives numerator 1 with sign false,
        // i.e. -1/4.
        BigDecimal sum = leftNumerator.add(rightNumerator);
        this.numerator = sum;
        simplify();
    }

    /**
     * Acts only on a negative numerator. With a zero whole the numerator is negated; otherwise
     * whole × denominator is added first. Either way the sign flag flips. Example: whole 0 and
     * -3/4 become 3/4 with sign flipped.
     */
    public void normalizeSign() {
        BigDecimal currentNumerator = this.numerator;
        BigDecimal zero = new BigDecimal(0);
        if (currentNumerator.compareTo(zero) < 0) {
            BigDecimal adjusted;
            if (Intrinsics.areEqual(String.valueOf(this.whole), "0")) {
                BigDecimal negativeNumerator = this.numerator;
                adjusted = negativeNumerator.negate();
            } else {
                BigDecimal currentWhole = this.whole;
                BigDecimal currentDenominator = this.denominator;
                BigDecimal wholePart = currentWhole.multiply(currentDenominator);
                BigDecimal negativeNumerator = this.numerator;
                adjusted = wholePart.add(negativeNumerator);
            }
            this.numerator = adjusted;
            this.sign ^= true;
        }
    }

    /**
     * Divides by inverting the divisor and multiplying. The divisor is made improper and its parts
     * are swapped, so it is changed after the call. A zero divisor throws, so the expression is
     * refused.
     */
    public void divide(FractionModel fractionNum) {
        fractionNum.mixedToImproper();
        // A zero numerator after mixedToImproper means the divisor is zero, which includes an
        // empty operand or a whole-only 0. The throw comes before the swap.
        if (Intrinsics.areEqual(fractionNum.numerator, new BigDecimal(0))) {
            throw new ArithmeticException("除数不能为 '0' ");
        }
        // Invert the divisor, then multiply
        BigDecimal oldDenominator = fractionNum.denominator;
        fractionNum.denominator = fractionNum.numerator;
        fractionNum.numerator = oldDenominator;
        // Trace 1/2 ÷ 3/4: the divisor becomes 4/3, multiply gives 4/6, and simplify brings it to
        // 2/3 if FractionMath.gcd returns 2.
        multiply(fractionNum);
    }

    public BigDecimal getWhole() {
        return this.whole;
    }

    public boolean isPositive() {
        return this.sign;
    }

    public BigDecimal getDenominator() {
        return this.denominator;
    }

    public BigDecimal getNumerator() {
        return this.numerator;
    }

    public void setWhole(BigDecimal whole) {
        this.whole = whole;
    }

    public void setPositive(boolean positive) {
        this.sign = positive;
    }

    /**
     * Null clears the part, so hasWhole turns false and initDefaults later supplies 0. Text that
     * BigDecimal cannot parse throws NumberFormatException. The other two text setters below work
     * the same way.
     */
    public void setWholeText(String text) {
        if (text == null) {
            this.whole = null;
        } else {
            this.whole = new BigDecimal(text);
        }
    }

    public void setDenominator(BigDecimal denominator) {
        this.denominator = denominator;
    }

    public void setDenominatorText(String text) {
        if (text == null) {
            this.denominator = null;
        } else {
            this.denominator = new BigDecimal(text);
        }
    }

    public void setNumerator(BigDecimal numerator) {
        this.numerator = numerator;
    }

    public void setNumeratorText(String text) {
        if (text == null) {
            this.numerator = null;
        } else {
            this.numerator = new BigDecimal(text);
        }
    }

    /**
     * The has methods tell which parts were entered. simplify uses the numerator and denominator
     * checks to skip an empty model.
     */
    public boolean hasNumerator() {
        return this.numerator != null;
    }

    public boolean hasWhole() {
        return this.whole != null;
    }

    public boolean hasDenominator() {
        return this.denominator != null;
    }

    public boolean hasWholeInput() { return hasWhole(); }
    public boolean hasNumeratorInput() { return hasNumerator(); }
    public boolean hasDenominatorInput() { return hasDenominator(); }
    public boolean hasNum() { return hasWhole(); }
    public boolean hasSon() { return hasNumerator(); }
    public boolean hasParent() { return hasDenominator(); }
    public BigDecimal getNum() { return getWhole(); }
    public BigDecimal getSon() { return getNumerator(); }
    public BigDecimal getParent() { return getDenominator(); }
    public void setNum(BigDecimal num) { setWhole(num); }

    public boolean hasSameSign() {
        return this.originalSign == this.sign;
    }

    public void initDefaults() {
        if (this.whole == null) {
            this.whole = new BigDecimal(0);
        }
        if (this.numerator == null) {
            this.numerator = new BigDecimal(0);
        }
        if (this.denominator == null) {
            this.denominator = new BigDecimal(1);
        }
    }

    /**
     * A zero numerator is not proper, so improperToMixed runs on it but changes nothing. A
     * negative numerator under a positive denominator is proper, so it is skipped.
     */
    public boolean isProper() {
        BigDecimal currentNumerator = this.numerator;
        return currentNumerator.compareTo(this.denominator) < 0 && !Intrinsics.areEqual(this.numerator, new BigDecimal(0));
    }

    /**
     * reduce runs first, so null parts are filled and a negative whole is moved into the flags.
     * Example: 2 1/3 becomes 7/3 with whole 0, and whole 5 with numerator 0 becomes 5/1.
     */
    public void mixedToImproper() {
        reduce();
        if (Intrinsics.areEqual(this.numerator, new BigDecimal(0))) {
            this.numerator = this.whole;
            this.whole = new BigDecimal(0);
            this.denominator = new BigDecimal(1);
            return;
        }
        BigDecimal currentWhole = this.whole;
        BigDecimal currentDenominator = this.denominator;
        BigDecimal wholePart = currentWhole.multiply(currentDenominator);
        BigDecimal currentNumerator = this.numerator;
        BigDecimal combined = wholePart.add(currentNumerator);
        this.numerator = combined;
        this.whole = new BigDecimal(0);
    }

    /**
     * The order matters. improperToMixed() skips negative numerators, so normalizeSign() moves
     * their sign into the flag first, and reduce() finishes with lowest terms and folded sign flags.
     */
    public void simplify() {
        // A model with only a whole, or with nothing entered, returns here unchanged, because both
        // checks look only at numerator and denominator.
        if (!hasNumerator() && !hasDenominator()) {
            return;
        }
        normalizeSign();
        improperToMixed();
        reduce();
    }

    /**
     * Example: 7/3 adds 2 to the whole and leaves 1/3; a proper fraction returns untouched.
     */
    public void improperToMixed() {
        if (isProper()) {
            return;
        }
        // Equal parts add 1 to the whole and reset the denominator to 1, which the general branch
        // would leave at its old value.
        if (Intrinsics.areEqual(this.numerator, this.denominator)) {
            this.numerator = new BigDecimal(0);
            this.denominator = new BigDecimal(1);
            BigDecimal currentWhole = this.whole;
            BigDecimal incremented = currentWhole.add(new BigDecimal(1));
            this.whole = incremented;
            return;
        }
        BigDecimal currentNumerator = this.numerator;
        BigDecimal currentDenominator = this.denominator;
        BigDecimal remainder = currentNumerator.remainder(currentDenominator);

        BigDecimal dividendNumerator = this.numerator;
        BigDecimal divisorDenominator = this.denominator;
        BigDecimal quotient = dividendNumerator.divideToIntegralValue(divisorDenominator);
        BigDecimal currentWhole = this.whole;
        BigDecimal newWhole = quotient.add(currentWhole);
        this.whole = newWhole;
        this.numerator = remainder;
    }

    public void multiply(FractionModel fractionNum) {
        mixedToImproper();
        fractionNum.mixedToImproper();
        // Both operands have originalSign true after mixedToImproper, so equal flags give a
        // positive result and different flags give a negative one.
        this.sign = this.sign == fractionNum.sign;
        BigDecimal ownNumerator = this.numerator;
        BigDecimal otherNumerator = fractionNum.numerator;
        BigDecimal product = ownNumerator.multiply(otherNumerator);
        this.numerator = product;
        // A zero product skips simplify: the result is whole 0 and 0/1, and it keeps the sign just
        // computed.
        if (!Intrinsics.areEqual(product, new BigDecimal(0))) {
            BigDecimal ownDenominator = this.denominator;
            BigDecimal otherDenominator = fractionNum.denominator;
            BigDecimal denominatorProduct = ownDenominator.multiply(otherDenominator);
            this.denominator = denominatorProduct;
            simplify();
            return;
        }
        this.denominator = new BigDecimal(1);
    }

    /**
     * Fills missing parts (a whole-only operand reads n 0/1), then brings the fraction to lowest
     * terms by the gcd, e.g. 6/4 becomes 3/2. It then moves a
     * negative whole into the sign flag, folds an exact quotient into the whole and folds the two
     * sign flags.
     */
    public void reduce() {
        initDefaults();
        FractionMath fractionMath = FractionMath.instance;
        BigDecimal currentNumerator = this.numerator;
        BigDecimal currentDenominator = this.denominator;
        BigDecimal gcd = fractionMath.gcd(currentNumerator, currentDenominator);
        BigDecimal numeratorToReduce = this.numerator;
        BigDecimal reducedNumerator = numeratorToReduce.divide(gcd, RoundingMode.HALF_EVEN);
        this.numerator = reducedNumerator;
        BigDecimal denominatorToReduce = this.denominator;
        BigDecimal reducedDenominator = denominatorToReduce.divide(gcd, RoundingMode.HALF_EVEN);
        this.denominator = reducedDenominator;
        BigDecimal currentWhole = this.whole;
        BigDecimal zero = new BigDecimal(0);
        if (currentWhole.compareTo(zero) < 0) {
            this.sign ^= true;
            BigDecimal negativeWhole = this.whole;
            BigDecimal positiveWhole = negativeWhole.multiply(new BigDecimal(-1));
            this.whole = positiveWhole;
        }
        if (Intrinsics.areEqual(this.denominator, this.numerator)) {
            this.denominator = new BigDecimal(1);
            this.numerator = new BigDecimal(0);
            BigDecimal wholeToIncrement = this.whole;
            BigDecimal incremented = wholeToIncrement.add(new BigDecimal(1));
            this.whole = incremented;
        }
        BigDecimal remainderNumerator = this.numerator;
        BigDecimal remainderDenominator = this.denominator;
        BigDecimal remainder = remainderNumerator.remainder(remainderDenominator);
        // A zero numerator also lands here with quotient 0, so 0/5 just becomes 0/1 with the whole
        // unchanged.
        if (Intrinsics.areEqual(remainder, new BigDecimal(0))) {
            BigDecimal wholeBefore = this.whole;
            BigDecimal divisibleNumerator = this.numerator;
            BigDecimal divisorDenominator = this.denominator;
            BigDecimal quotient = divisibleNumerator.divide(divisorDenominator, RoundingMode.HALF_EVEN);
            BigDecimal newWhole = wholeBefore.add(quotient);
            this.whole = newWhole;
            this.denominator = new BigDecimal(1);
            this.numerator = new BigDecimal(0);
        }
        // Equal flags give sign true and different flags give false, and then originalSign becomes
        // true. Example: both false gives true; originalSign true with sign false gives false.
        boolean previousOriginalSign = this.originalSign;
        boolean previousSign = this.sign;
        this.originalSign = true;
        if (previousOriginalSign == previousSign) {
            this.sign = true;
        } else {
            this.sign = false;
        }
    }

    /**
     * Flips the argument's sign flag, then adds. The argument keeps the flipped flag and any
     * changes add makes to it.
     */
    public void subtract(FractionModel fractionNum) {
        fractionNum.sign ^= true;
        add(fractionNum);
    }
}
