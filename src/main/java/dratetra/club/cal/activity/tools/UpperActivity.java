/*
 * Turns an amount typed on an on-screen keypad into uppercase Chinese financial numerals. onClick
 * edits the input field for digit, decimal-point, delete and clear keys. It then parses the whole
 * text as a BigDecimal and shows the result of toChineseUpper. toChineseUpper works in whole
 * cents, walking digits from lowest to highest position and prepending digit and unit characters.
 * It inserts 零 for zero runs and adds the 萬 and 亿 group units where needed.
 */
package dratetra.club.cal.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.math.BigDecimal;

import dratetra.club.cal.activity.BaseActivity;
import dratetra.club.cal.view.CalEditText;

public class UpperActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Entry i must be the key for digit i, because onClick appends the loop index, not the key's
     * label.
     */
    private static final int[] digitIds = {
            R.id.m2,
            R.id.m3,
            R.id.m4,
            R.id.m5,
            R.id.m6,
            R.id.m7,
            R.id.m8,
            R.id.m9,
            R.id.m_,
            R.id.ma
    };
    /**
     * Indexed by digit value, 0 to 9.
     */
    private static final String[] digitChars = new String[]{
            "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"
    };
    // 0~17 :  分 角 圆 拾 佰 仟 萬 拾 佰 仟 亿 拾 佰 仟 兆 拾 佰 仟
    private static final String[] unitChars = new String[]{
            "分", "角", "圆", "拾", "佰", "仟", "萬", "拾", "佰", "仟",
            "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟"
    };
    private TextView[] digitViews;
    private TextView resultView;
    private CalEditText inputView;
    private View deleteButton;
    private TextView clearButton;
    private TextView dotButton;

    /**
     * 仟 百 拾 万 仟 百 拾 亿 仟 百 拾 万 仟 百 拾 元 (角分)
     *
     * @return String upper
     */

    public String toChineseUpper(BigDecimal number) {
        StringBuffer chinaStr = new StringBuffer();
        int signum = number.signum();
        if (signum == 0) {
            // Zero returns at once, since the digit loop below would write nothing for it.
            return "零圆" + getString(R.string.go);
        }
        // Works in cents: 10.5 becomes 1050 after the shift and half-up rounding. abs drops the
        // sign, which signum keeps for the 负 prefix.
        number = number.movePointRight(2);
        number = number.setScale(0, BigDecimal.ROUND_HALF_UP);
        number = number.abs();
        boolean firstZero = true;
        // 连续为0的位数
        int flowZero = 0;
        // 开始处理数字
        long num = number.longValue();
        // The low two digits are jiao and fen; when both are zero they are skipped and the walk
        // starts at 圆, pos 2.
        long temp = num % 100;
        int pos = 0;
        if (temp > 0) {

        } else {
            firstZero = true;
            num /= 100;
            pos = 2;
        }
        // With nonzero cents, a zero fen digit is dropped and the walk starts at 角, pos 1;
        // otherwise it starts at 分, pos 0.
        if(temp >0){
            if ((temp % 10) > 0) {
                firstZero = false;
            } else {
                num /= 10;
                firstZero = true;
                pos = 1;
            }
        }else{
        }

        // pos indexes unitChars, whose last index is 17, so the integer part is limited to 16
        // digits. For 10.5, num is 105 from pos 1: 5 gives 伍角, the 0 gives 零 and 圆, and 1 gives
        // 壹拾, so the result is 壹拾圆零伍角.
        while (num > 0) {
            int digit = (int) (num % 10);
            if (digit > 0) {
                // Three zeros just below mean the 萬 at pos 6 was not written, so it is added
                // before this 仟; pos 13 does the same for 亿 at pos 10.
                if (pos == 9 && flowZero >= 3) {
                    chinaStr.insert(0, unitChars[6]);
                }

                if (pos == 13 && flowZero >= 3) {
                    chinaStr.insert(0, unitChars[10]);
                }
                // 在指定的位置插入数量单位（仟、佰、拾等）
                chinaStr.insert(0, unitChars[pos]);
                chinaStr.insert(0, digitChars[digit]);
                // 取值大于0时，重置firstZero和flowZero
                firstZero = false;
                flowZero = 0;
            } else {
                // 取值为0时，只在前一位不为0时插入一个零
                flowZero += 1;
                // firstZero is true when the lower neighbour was zero or nothing has been written
                // yet. So a zero run yields at most one 零, and zeros at the low end yield none;
                // 1.05 gives 壹圆零伍分.
                if (!(firstZero)) {
                    chinaStr.insert(0, digitChars[digit]);
                }
                // 处理“拾佰仟”这样的位的为0时，需要填充万、亿、兆等单位
                if (pos == 2) {
                    // Inside the loop num is positive, so 圆 is always written when its digit is 0.
                    if (num > 0) {
                        chinaStr.insert(0, unitChars[pos]);
                    }
                } else if ((pos - 2) % 4 == 0) {
                    // At the group positions 6, 10 and 14, the unit is written only if this digit
                    // or either of the next two above is nonzero.
                    if ((num % 1000) > 0) {
                        chinaStr.insert(0, unitChars[pos]);
                    }
                }
                firstZero = true;
            }
            num /= 10;
            pos++;
        }

        // Digits came from the absolute value, so the sign returns only as a prefix.
        if (signum == -1) {
            chinaStr.insert(0, "负");
        }
        // R.string.go is appended only when both jiao and fen are zero.
        if (temp <= 0) {
            chinaStr.append(getString(R.string.go));
        }
        return chinaStr.toString();
    }

    @Override
    public void onClick(View view) {
        // Digit keys append their index; a lone "0" is cleared first, so 7 gives "7" rather than
        // "07".
        for (int ii = 0; ii < 10; ii++) {
            if (view == digitViews[ii]) {
                if (inputView.getText().toString().equals("0")) {
                    inputView.setText("");
                }
                inputView.append(String.valueOf(ii));
            }
        }
        if (view == dotButton) {
            // A decimal point on an empty field produces "0.", and a second point is ignored.
            if(TextUtils.isEmpty(inputView.getText())){
                inputView.setText("0");
            }
            if (!inputView.getText().toString().contains(".")) inputView.append(".");
        } else {
            if (view == this.deleteButton) {
                // Delete never leaves the field empty; removing the only character leaves "0".
                if (inputView.getText().length() == 1) {
                    inputView.setText("0");
                } else {
                    if (inputView.getText().length() > 0) {
                        inputView.setText(inputView.getText().subSequence(0,
                                inputView.getText().length() - 1));
                    }
                }
            } else {
                if (view == this.clearButton) {
                    // The text is now "0", so the conversion below replaces the R.string.gf text
                    // with toChineseUpper's zero wording.
                    inputView.setText("0");
                    resultView.setText(getString(R.string.gf));
                }
            }
        }

        if (TextUtils.isEmpty(inputView.getText())) {
            return;
        }

        if (TextUtils.isEmpty(inputView.getText().toString())) {
            inputView.setText("0");
            resultView.setText("0");
        }
        // The text is parsed straight to BigDecimal, so long inputs keep every digit and the cents.
        BigDecimal src = new BigDecimal(inputView.getText().toString());
        String result = toChineseUpper(src);
        resultView.setText(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        this.setContentView(R.layout.b3);

        ((FrameLayout) findViewById(R.id.bo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpperActivity.this.finish();
            }
        });

        inputView = (CalEditText) findViewById(R.id.hz);
        resultView = (TextView) findViewById(R.id.o5);

        inputView.setDecimalMaxBit(2);
        this.digitViews = new TextView[10];
        // Keys are bound in digitIds order, which onClick matches by index.
        for (int i = 0; i < 10; ++i) {
            this.digitViews[i] = (TextView) findViewById(digitIds[i]);
            this.digitViews[i].setOnClickListener(this);
            digitViews[i].getPaint().setFakeBoldText(true);
        }

        this.deleteButton = findViewById(R.id.dj);
        this.clearButton = (TextView) findViewById(R.id.dl);
        this.dotButton = (TextView) findViewById(R.id.fe);
        clearButton.getPaint().setFakeBoldText(true);
        dotButton.getPaint().setFakeBoldText(true);
        this.deleteButton.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.dotButton.setOnClickListener(this);
    }
}
