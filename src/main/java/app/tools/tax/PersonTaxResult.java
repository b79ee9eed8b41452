/*
 * Holds the outcome of one personal-tax computation. The rate and both cumulative totals are set
 * at construction. The net income and the tax due are filled in afterwards through the two
 * setters, which TaxCalculator.calculateTax does after comparing two cumulative results.
 */
package app.tools.tax;

public final class PersonTaxResult {
    //实际收入
    public double realIncome;
    //应缴个税金额
    public double taxMoney;
    //税率
    public double taxRate;
    //应纳税额合计
    public double totalTaxMoney;
    //应纳税所得额合计
    public double totalShouldTaxMoney;

    /**
     * Only realIncome and taxMoney have setters; the rate and both totals stay as constructed.
     */
    public PersonTaxResult(double realIncome, double taxMoney, double taxRate, double totalTaxMoney, double totalShouldTaxMoney) {
        this.realIncome = realIncome;
        this.taxMoney = taxMoney;
        this.taxRate = taxRate;
        this.totalTaxMoney = totalTaxMoney;
        this.totalShouldTaxMoney = totalShouldTaxMoney;
    }

    public final double getRealIncome() {
        return this.realIncome;
    }

    public final void setRealIncome(double realIncome) {
        this.realIncome = realIncome;
    }

    public final double getTaxMoney() {
        return this.taxMoney;
    }

    /**
     * Set by calculateTax to this month's share of the cumulative tax.
     */
    public final void setTaxMoney(double taxMoney) {
        this.taxMoney = taxMoney;
    }

    public final double getTaxRate() {
        return this.taxRate;
    }

    public final double getTotalShouldTaxMoney() {
        return this.totalShouldTaxMoney;
    }

    public final double getTotalTaxMoney() {
        return this.totalTaxMoney;
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        if (this != o) {
            if (o instanceof PersonTaxResult) {
                PersonTaxResult other = (PersonTaxResult) o;
                if (Double.compare(realIncome, other.realIncome) == 0 && Double.compare(taxMoney, other.taxMoney) == 0
                        && Double.compare(taxRate, other.taxRate) == 0
                        && Double.compare(totalTaxMoney, other.totalTaxMoney) == 0
                        && Double.compare(totalShouldTaxMoney, other.totalShouldTaxMoney) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five fields with the usual multiplier 31 using Double.hashCode, which
        // agrees with the Double.compare equality used in equals.
        return (((Double.hashCode(realIncome) * 31 + Double.hashCode(taxMoney)) * 31 + Double.hashCode(taxRate)) * 31
                + Double.hashCode(totalTaxMoney)) * 31 + Double.hashCode(totalShouldTaxMoney);
    }

    @Override
    public String toString() {
        // The text prefix is PersonTax rather than the class name.
        return "PersonTax(realIncome=" + realIncome + ", taxMoney=" + taxMoney + ", taxRate=" + taxRate
                + ", totalTaxMoney=" + totalTaxMoney + ", totalShouldTaxMoney=" + totalShouldTaxMoney + ")";
    }
}
