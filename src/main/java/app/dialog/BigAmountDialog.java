/*
 * Shows a money amount as uppercase Chinese financial text in a dialog and lets the user copy that
 * text. setAmount must be called before the dialog is created, because onCreate calls
 * toChineseAmount, which reads amount directly and fails on null. toChineseAmount rounds to whole
 * fen and walks the digits from the lowest place upward, looking each one up in the digit and unit
 * tables filled in the constructor. It then adds the sign and the closing 整. The copy handler
 * recomputes the same text, puts it on the clipboard, shows a toast and dismisses; the cancel
 * handler only dismisses.
 */
package app.dialog;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dn.framework.utils.TextViewStyle;
import com.dn.monster.MonsterApplication;
import com.hj.taxandloan.R;

import f.d.a.dialog.BaseDialog;
import app.ui.util.ClickDelayUtils;
import app.ui.util.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BigAmountDialog extends BaseDialog {
    public BigDecimal amount;
    public final int decimalPlaces;
    public final String emptyText;
    public final String[] digitChars;
    public final String negativeSign;
    public final String[] unitChars;
    public final String zeroText;

    public BigAmountDialog(Context context) {
        super(context, R.layout.big_result_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0, 32, null);
        this.emptyText = "";
        // Indexed by place: 0 is fen, 1 jiao, 2 yuan, then repeating ten/hundred/thousand groups
        // with 萬 at 6, 亿 at 10 and 兆 at 14. The digit walk indexes this array by position, so the
        // integer part can have at most 16 digits (positions 2 to 17).
        this.unitChars = new String[]{"分", "角", "圆", "拾", "佰", "仟", "萬", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟"};
        this.decimalPlaces = 2;
        // Indexed directly by the digit value 0 to 9.
        this.digitChars = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        this.negativeSign = "负";
        this.zeroText = "零圆";
    }

    // Converts the amount to its uppercase Chinese currency form
    public final String toChineseAmount() {
        StringBuffer stringBuffer = new StringBuffer();
        // The sign is taken after rounding to two places, so the zero check and the 负 prefix
        // follow the rounded fen value rather than the raw amount.
        int signum = this.amount.setScale(this.decimalPlaces, RoundingMode.HALF_UP).signum();
        // An amount that rounds to zero fen, in any scale, returns 零圆整.
        if (signum == 0) {
            return this.zeroText + "整";
        }
        // Scales to whole fen with HALF_UP and drops the sign. For example, -12.345 becomes
        // -1234.5, rounds away from zero to -1235, and abs gives 1235.
        long digits = this.amount.movePointRight(this.decimalPlaces).setScale(0, RoundingMode.HALF_UP).abs().longValue();
        // jiaoFen holds the jiao and fen digits. It decides where the digit walk starts and whether
        // 整 is appended.
        long jiaoFen = digits % 100;
        int startPosition;
        boolean skipZero;
        // With no jiao or fen, both digits are dropped and the walk starts at yuan. skipZero is true
        // so no leading 零 is written.
        if (jiaoFen <= 0) {
            digits /= 100;
            startPosition = 2;
            skipZero = true;
        } else {
            startPosition = 0;
            skipZero = false;
        }
        // When jiao is non-zero but fen is zero, only the fen digit is dropped and the walk starts
        // at jiao. For example, 3.50 gives 350, so jiaoFen is 50, digits becomes 35 and the result
        // is 叁圆伍角 with no 整.
        if (jiaoFen > 0 && jiaoFen % 10 <= 0) {
            digits /= 10;
            startPosition = 1;
            skipZero = true;
        }
        int position = startPosition;
        int zeroRun = 0;
        // Digits go from least significant upward and each piece is prepended. position is the
        // digit's place and zeroRun counts consecutive zeros below it. Example: 100.5 gives 壹佰圆零伍角.
        while (digits > 0) {
            int digit = (int) (digits % 10);
            if (digit > 0) {
                // A non-zero digit at position 9 after three zeros means places 6 to 8 were all
                // zero and no 萬 was written at 6, so it is added here. For example, with 10000000
                // yuan, digits is 1000 at position 6, so digits % 1000 is 0. 萬 therefore waits
                // until position 9, giving 壹仟萬圆整.
                if (position == 9 && zeroRun >= 3) {
                    stringBuffer.insert(0, this.unitChars[6]);
                }
                // The same rule puts 亿 in front of a digit at position 13 when places 10 to 12
                // were all zero.
                if (position == 13 && zeroRun >= 3) {
                    stringBuffer.insert(0, this.unitChars[10]);
                }
                // The unit is inserted first and the digit second, so the digit ends up in front,
                // as in 伍角.
                stringBuffer.insert(0, this.unitChars[position]);
                stringBuffer.insert(0, this.digitChars[digit]);
                skipZero = false;
                zeroRun = 0;
            } else {
                zeroRun++;
                // skipZero turns a run of zeros between non-zero digits into a single 零 and writes
                // none for zeros directly above the starting place. For example, 1005 yuan gives
                // 壹仟零伍圆整.
                if (!skipZero) {
                    stringBuffer.insert(0, this.digitChars[digit]);
                }
                // digits is always non-zero inside the loop, so 圆 is written whenever the walk
                // reaches position 2, even for a zero digit: 10 gives 壹拾圆整. An amount such as 0.5
                // never reaches position 2 and gives just 伍角.
                if (position == 2) {
                    if (digits > 0) {
                        stringBuffer.insert(0, this.unitChars[position]);
                    }
                } else if ((position - 2) % 4 == 0 && digits % 1000 > 0) {
                    stringBuffer.insert(0, this.unitChars[position]);
                }
                skipZero = true;
            }
            digits /= 10;
            position++;
        }
        if (signum == -1) {
            stringBuffer.insert(0, this.negativeSign);
        }
        // 整 closes only an amount with no jiao or fen; any other amount ends in 角 or 分.
        if (jiaoFen <= 0) {
            stringBuffer.append("整");
        }
        return stringBuffer.toString();
    }

    public final void setAmount(BigDecimal bigDecimal) {
        this.amount = bigDecimal;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextViewStyle textViewStyle = (TextViewStyle) findViewById(R.id.edText);
        // The text is computed once here from the amount set before the dialog was shown.
        textViewStyle.setText(toChineseAmount());
        TextViewStyle textViewStyle2 = (TextViewStyle) findViewById(R.id.details);
        final class CopyAction extends Lambda implements Function0 {
            public CopyAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doCopy();
                return Unit.INSTANCE;
            }

            public final void doCopy() {
                Application application = MonsterApplication.Companion.getInstance();
                Object systemService = application.getSystemService(Context.CLIPBOARD_SERVICE);
                // If the service is not a ClipboardManager, the copy is skipped, but the toast and
                // dismiss below still run.
                ClipboardManager clipboardManager = (ClipboardManager) (!(systemService instanceof ClipboardManager) ? null
                        : systemService);
                // The text is recomputed from amount rather than read back from the view; the clip
                // label is big.
                ClipData newPlainText = ClipData.newPlainText("big", String.valueOf(BigAmountDialog.this.toChineseAmount()));
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                ViewExtensions.instance.showToast("复制成功");
                BigAmountDialog.this.dismiss();
            }
        }
        // Tapping the details view copies and closes; tapping the cancel view, wired below, only
        // closes.
        ClickDelayUtils.setDebouncedClick$default(textViewStyle2, null, new CopyAction(), 1, null);
        TextViewStyle textViewStyle3 = (TextViewStyle) findViewById(R.id.cancel);
        final class DismissAction extends Lambda implements Function0 {
            public DismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doDismiss();
                return Unit.INSTANCE;
            }

            public final void doDismiss() {
                BigAmountDialog.this.dismiss();
            }
        }
        ClickDelayUtils.setDebouncedClick$default(textViewStyle3, null, new DismissAction(), 1, null);
    }
}
