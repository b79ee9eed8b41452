/*
 * Turns an amount typed on an on-screen keypad into Chinese uppercase money wording and lets the
 * user copy that wording to the clipboard. onCreate must run first: it inflates the binding and
 * routes the keypad buttons to onClick. Each key press edits the input text, then passes it
 * through BigDecimal to convertToChinese and shows the result. The copy button, wired through a
 * debounce helper, runs CopyResultAction, which reads the shown result through getBinding.
 */
package com.dn.monster.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ui.util.ClickDelayUtils;
import app.ui.util.ViewExtensions;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.MonsterApplication;
import com.dn.monster.databinding.ActivityUpperLayoutBinding;
import com.dn.monster.view.CalKxButton;
import com.hj.taxandloan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class UpperActivity extends BaseActivity implements View.OnClickListener {
    public com.dn.monster.databinding.ActivityUpperLayoutBinding binding;
    /**
     * Indexed by decimal position counted from the cents digit: 0 is 分, 1 is 角, 2 is 圆, and 萬, 亿
     * and 兆 start each group of four at 6, 10 and 14.
     */
    public static final String[] CHINESE_UNITS = {"分", "角", "圆", "拾", "佰", "仟", "萬", "拾", "佰", "仟", "亿","拾", "佰", "仟", "兆", "拾", "佰", "仟"};
    public static final String[] CHINESE_DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};

    public final com.dn.monster.databinding.ActivityUpperLayoutBinding getBinding() {
        return this.binding;
    }

    /**
     * Builds the words right to left, reading one digit per pass and prepending digit then unit;
     * for example 12.30 gives 1230 cents, drops the trailing 0 and starts at 角, producing 壹拾贰圆叁角
     * with no 整 suffix because cents are non-zero.
     */
    public final String convertToChinese(BigDecimal numberOfMoney) {
        StringBuffer sb = new StringBuffer();
        int signum = numberOfMoney.signum();
        if (signum == 0) {
            return "零圆" + getString(R.string.zheng_s);
        }
        // Works on the absolute value in cents: 12.34 becomes 1234.
        long number = numberOfMoney.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).abs().longValue();
        long cents = number % 100L;
        int numUnit = 0;
        int numIndex = 0;
        boolean getZero = false;
        // Whole amounts skip both fraction digits and start at 圆; getZero stops a leading 零 before
        // the first non-zero digit.
        if (!(cents > 0L)) {
            number /= 100L;
            numIndex = 2;
            getZero = true;
        }

        if (cents > 0L) {
            // A whole number of 角 skips only the 分 digit, so no 零分 is written.
            if (!(cents % 10L > 0L)) {
                number /= 10L;
                numIndex = 1;
                getZero = true;
            }
        }

        int digit;
        do {
            // Once all digits are consumed, the sign goes in front, and 整 is added only when there
            // were no cents.
            if (number <= 0L) {
                if (signum == -1) {
                    sb.insert(0, "负");
                }

                if (cents <= 0L) {
                    sb.append(getString(R.string.zheng_s));
                }

                return sb.toString();
            }

            digit = (int)(number % 10L);
            // For a run of zeros only one 零 is written, because getZero is set after the first;
            // numUnit counts the run.
            if (!(digit > 0)) {
                ++numUnit;
                if (!getZero) {
                    sb.insert(0, CHINESE_DIGITS[digit]);
                }

                // 圆 is still written when the yuan digit is zero; 萬, 亿 or 兆 are written on a zero
                // only if their four-digit group has a non-zero digit above it, checked with
                // number % 1000.
                if (numIndex == 2) {
                    if (number > 0L) {
                        sb.insert(0, CHINESE_UNITS[numIndex]);
                    }
                } else if ((numIndex - 2) % 4 == 0 && number % 1000L > 0L) {
                    sb.insert(0, CHINESE_UNITS[numIndex]);
                }

                getZero = true;
            } else {
                // If the 萬 group's three lower digits were all zero, its unit was skipped at 6, so
                // it is added before a non-zero 仟 digit. For 10000000 yuan, seven zeros precede
                // the 1, giving 壹仟萬圆整. Position 13 does the same for 亿.
                if (numIndex == 9 && numUnit >= 3) {
                    sb.insert(0, CHINESE_UNITS[6]);
                }

                if (numIndex == 13 && numUnit >= 3) {
                    sb.insert(0, CHINESE_UNITS[10]);
                }

                sb.insert(0, CHINESE_UNITS[numIndex]);
                sb.insert(0, CHINESE_DIGITS[digit]);
                numUnit = 0;
                getZero = false;
            }

            number /= 10L;
            ++numIndex;
        } while(true);
    }

    @Override
    public void onClick(View view) {
        // Only one decimal point is allowed; an empty field gets a leading 0 first, so the text
        // reads 0. and not just a point.
        if (view == binding.dot) {
            if (binding.input.getText().toString().indexOf(".") > -1) {
                return;
            }

            if (TextUtils.isEmpty(binding.input.getText())) {
                binding.input.setText("0");
            }

            binding.input.append(".");
        } else if (view == binding.backspaceView) {
            // Deleting the last character leaves 0 rather than an empty field.
            if (binding.input.getText().length() == 1) {
                binding.input.setText("0");
            } else if (binding.input.getText().length() > 0) {
                this.binding.input.setText(binding.input.getText().subSequence(0, binding.input.getText().length() - 1));
            }
        } else if (view == binding.clearAllView) {
            // Clearing resets to the prompt and returns early, so no conversion runs.
            binding.input.setText("0");
            binding.result.setText(this.getString(R.string.upper_tips));
            return;
        } else {
            String s = binding.input.getText().toString();
            // Input stops at two decimal places, or at 15 integer digits when there is no point.
            if (s.indexOf(".") > -1) {
                if (s.indexOf(".") < s.length() - 2) {
                    return;
                }
            } else if (s.length() >= 15) {
                return;
            }

            // A lone 0 is replaced by the first digit typed, so no leading zero stays.
            if (binding.input.getText().toString().equals("0")) {
                binding.input.setText("");
            }

            binding.input.append(String.valueOf(((CalKxButton)view).getText()));
        }

        if (!TextUtils.isEmpty(binding.input.getText())) {
            if (TextUtils.isEmpty(binding.input.getText().toString())) {
                binding.input.setText("0");
                binding.result.setText("0");
            }

            // BigDecimal keeps every typed digit and accepts a trailing point, so "3." converts as 3.
            String words = convertToChinese(new BigDecimal(binding.input.getText().toString()));
            binding.result.setText(words);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(this, R.color.main_bg_color_light_1);
        // The binding is set here before any click handler can read it.
        this.binding = com.dn.monster.databinding.ActivityUpperLayoutBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.rootContainer);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UpperActivity.this.finish();
            }
        });
        binding.backspaceView.setOnClickListener(this);
        binding.clearAllView.setOnClickListener(this);
        binding.dot.setOnClickListener(this);
        binding.zero.setOnClickListener(this);
        binding.one.setOnClickListener(this);
        binding.two.setOnClickListener(this);
        binding.three.setOnClickListener(this);
        binding.four.setOnClickListener(this);
        binding.five.setOnClickListener(this);
        binding.six.setOnClickListener(this);
        binding.seven.setOnClickListener(this);
        binding.eight.setOnClickListener(this);
        binding.nine.setOnClickListener(this);
        CalKxButton copyButton = binding.copyButton;
        // Copying goes through the debounce helper instead of this class's onClick, so it is not
        // treated as a keypad digit.
        ClickDelayUtils.setDebouncedClick$default(copyButton, null, new UpperActivity.CopyResultAction(), 1, null);
    }

    /**
     * Wraps the copy step as a Kotlin zero-argument function, returning Unit, for the debounce
     * helper.
     */
    final class CopyResultAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            this.copyResult();
            return Unit.INSTANCE;
        }

        public final void copyResult() {
            String text = getBinding().result.getText().toString();
            // Uses the application-level clipboard service; the toast still shows when that
            // service is not a ClipboardManager and nothing is copied.
            if (!TextUtils.isEmpty(text)) {
                Object systemService = MonsterApplication.Companion.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipboardManager manager = (ClipboardManager)(systemService instanceof ClipboardManager ? systemService : null);
                ClipData clipData = ClipData.newPlainText("big", text);
                if (manager != null) {
                    manager.setPrimaryClip(clipData);
                }

                ViewExtensions.instance.showToast("复制成功");
            }
        }

        CopyResultAction() {
            super(0);
        }
    }
}
