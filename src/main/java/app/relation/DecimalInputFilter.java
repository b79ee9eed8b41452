/*
 * Limits typed decimal input by matching the field's current text, before the edit, against a
 * pattern built from the digit limits. When that text does not match, the incoming characters are
 * dropped.
 */
package app.relation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public Pattern pattern;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        // With (5, 3), dest may hold up to 4 integer digits and 2 decimals. At those limits one
        // more character is still accepted, after which dest stops matching.
        pattern = Pattern.compile("[0-9]{0," + (integerDigits - 1)
                + "}+((\\.[0-9]{0," + (decimalDigits - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int sStart, int sEnd, Spanned dest, int dStart, int dEnd) {
        Matcher matcher = pattern.matcher(dest);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
