/*
 * Keeps an EditText's content within a number format. A listener added in the constructor checks
 * every change against an optional set of allowed characters and against separate limits on digits
 * before and after the first dot, and trims the text when a limit is exceeded. The limits are
 * fields read on each change, so the setters affect only later edits. With the defaults of 10 and
 * 0, a dot can be typed but no digit after it.
 */
package dratetra.club.cal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class CalEditText extends EditText {
    private int integerMaxBit = 10;
    private int decimalMaxBit = 0;
    private String allowChars;

    public CalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWatcher();
    }

    /**
     * Copies every character except the one at index; an index outside the string returns it
     * unchanged.
     */
    private String removeCharAt(String str, int index) {
        String str1 = "";
        for (int i = 0; i < str.length(); i++) {
            if (i != index) {
                str1 = str1 + str.charAt(i);
            }
        }
        return str1;
    }

    /**
     * Removes the count characters just before index end.
     */
    private String removeEnd(String str, int end, int count) {
        // For example, "12345" with end 5 and count 2 gives "123".
        return str.substring(0, end - count) + str.substring(end);
    }

    private void initWatcher() {
        getTextSize();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Trims an over-long edit by removing its last characters, as many as the text is
            // over, and putting the caret after what is kept; a single typed character is removed
            // with the caret back at the edit start. The trimmed text fits, so the setText calls
            // re-enter this listener without trimming again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                String str = s.toString();
                // A null or empty allowChars allows everything. Otherwise only the first character
                // not in it is removed per change, and the resulting setText fires this listener
                // again.
                if (!TextUtils.isEmpty(allowChars)) {
                    for (int i = 0; i < s.length(); i++) {
                        int index = allowChars.indexOf(s.charAt(i));
                        if (index < 0) {
                            setText(removeCharAt(str, i));
                            break;
                        }
                    }
                }

                int point = str.indexOf(".");
                // A dot at index 0 fails point > 0, so such text is counted whole against the
                // integer limit.
                if (point > 0) {
                    String str1 = str.substring(0, point);
                    //整数位
                    if (str1.length() > integerMaxBit) {
                        setText(removeEnd(str, start + count, str1.length() - integerMaxBit));
                        // The caret lands where the kept part ends. Typing an 11th digit at the
                        // end of "1234567890" gives start 10 and count 1, one character over, so
                        // the text returns to ten digits with the caret at 10.
                        setSelection(start + count - (str1.length() - integerMaxBit));
                        return;
                    }
                    //小数点在最后
                    if (point == str.length() - 1) {
                        return;
                    }
                    //小数位
                    int num = str.indexOf(".");
                    str1 = str.substring(num + 1);
                    // With decimalMaxBit 2, typing 4 into "3.14" gives "3.144": three decimals,
                    // one over, so removeEnd cuts the character before index 5 and leaves "3.14"
                    // with the caret at 4.
                    if (str1.length() > decimalMaxBit) {
                        setText(removeEnd(str, start + count, str1.length() - decimalMaxBit));
                        setSelection(start + count - (str1.length() - decimalMaxBit));
                        return;
                    }
                } else {
                    if (str.length() > integerMaxBit) {
                        setText(removeEnd(str, start + count, str.length() - integerMaxBit));
                        setSelection(start + count - (str.length() - integerMaxBit));
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setAllowChar(String str) {
        allowChars = str;
    }

    public void setDecimal(boolean b) {
    }

    public void setDecimalMaxBit(int i) {
        decimalMaxBit = i;
    }

    public void setIntegerMaxBit(int i) {
        integerMaxBit = i;
    }
}
