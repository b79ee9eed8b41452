/*
 * Maps a BMI value to one of four Chinese weight labels, and checks whether a string holds only
 * the digits 0 to 9.
 */
package app.relation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * bmi计算器
 */
public final class BmiCalculator {

    public static final BmiCalculator instance = new BmiCalculator();

    /**
     * bmi分级
     */
    public final String classify(double bmi) {
        String result = "";
        // Edges: 18.5 and 24 both give 理想体重, and 30 gives 偏胖, while 24.1 gives 偏胖. NaN fails every
        // comparison and ends in the else, giving 理想体重.
        if (bmi < 18.5) {
            result = "偏瘦";
        } else if (bmi >= 18.5 && bmi <= 24) {
            result = "理想体重";
        } else if (bmi > 24 && bmi <= 30) {
            result = "偏胖";
        } else if (bmi > 30) {
            result = "肥胖";
        } else {
            result = "理想体重";
        }
        return result;
    }

    /**
     * 判断字符串是否只由数字组成
     */
    public final boolean isNumeric(String str) {
        // Because of the *, an empty string also returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

}
