/*
 * Keeps the expression as the input view's text and rebuilds it on each key press, with
 * resultShown marking a press of "=". Each click may play a key sound, then clears, deletes,
 * evaluates, or appends a digit, point, operator or percent sign. The big-amount link parses the
 * shown result into a dialog; the remark link opens a remark dialog at index 0.
 */
package com.dn.monster.calculator;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.framework.base.BaseFragment;
import com.dn.monster.databinding.FragmentBasicCalBinding;
import com.dn.monster.view.CalKxButton;

import java.math.BigDecimal;

import app.dialog.BigAmountDialog;
import app.dialog.RemarkDialog;
import app.relation.CalcSoundPlayer;
import app.relation.PrefsStore;

/**
 * 普通计算器：数字、小数点、+ - × ÷、百分号、退格、归零和等号。
 * "=" hands the expression to the scientific page's Evaluator, which shows the result, saves the
 * history entry and reads the result out when the sound is on.
 */
public class BasicCalFragment extends BaseFragment implements View.OnClickListener {
    public FragmentBasicCalBinding binding;

    /**
     * True after "=": a digit then starts a new expression, an operator continues from the result.
     */
    public boolean resultShown = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBasicCalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every listed key routes to onClick, whose cast needs each one to be a CalKxButton.
        CalKxButton[] keys = {binding.zero, binding.one, binding.two, binding.three, binding.four,
                binding.five, binding.six, binding.seven, binding.eight, binding.nine, binding.dot,
                binding.add, binding.sub, binding.mul, binding.divide, binding.bai, binding.bksp,
                binding.c, binding.equal};
        for (CalKxButton key : keys) {
            key.setOnClickListener(this);
        }
        binding.tvBig.setOnClickListener(v -> {
            try {
                BigAmountDialog dialog = new BigAmountDialog(requireContext());
                // Any '=' in the result text is removed before parsing; text that is still no
                // number throws and only a log line is written.
                dialog.setAmount(new BigDecimal(binding.resultView.getText().toString().replace("=", "")));
                dialog.show();
            } catch (NumberFormatException e) {
                Log.e("BigResultDialog", String.valueOf(e.getMessage()));
            }
        });
        binding.tvRemark.setOnClickListener(v -> {
            RemarkDialog dialog = new RemarkDialog(requireContext());
            dialog.setSelectedIndex(0);
            dialog.show();
        });
    }

    // 按键声音与读出结果是否打开（主程序的声音开关）
    protected boolean soundOn() {
        return PrefsStore.readBoolean("cal_sound_open");
    }

    @Override
    public void onClick(View v) {
        CalcSoundPlayer player = CalcSoundPlayer.getInstance();
        player.cancelPending();
        if (soundOn()) {
            player.playKeySound(v);
        }
        String key = ((CalKxButton) v).text;
        String text = binding.input.getText().toString();
        if (v == binding.c || (v == binding.bksp && resultShown)) {
            clear();
            return;
        }
        if (v == binding.bksp) {
            // Deleting the last character leaves "0", so the text is never empty and charAt below
            // stays valid.
            binding.input.setText(text.length() > 1 ? text.substring(0, text.length() - 1) : "0");
            return;
        }
        if (v == binding.equal) {
            // Like the scientific page: nothing to compute on the bare "0" or after an operator.
            if (!resultShown && !text.equals("0") && "+-×÷.".indexOf(text.charAt(text.length() - 1)) < 0) {
                // The second argument turns each minus into "-1×", so "5-3" becomes "5-1×3".
                new ScienceCalFragment.Evaluator(binding.layRemark, true, binding.resultView, "", "",
                        binding.input, text, requireContext(), binding.tip, binding.mem, soundOn())
                        .evaluate(text, text.replace("-", "-1×"), binding.input);
                resultShown = true;
            }
            return;
        }
        boolean operator = "+-×÷%".contains(key);
        if (resultShown) {
            // An error leaves the result hidden, so the next expression starts from 0.
            boolean hasResult = binding.resultView.getVisibility() == View.VISIBLE;
            String result = binding.resultView.getText().toString().replace("=", "");
            clear();
            // Result "=12" then '+' continues from "12", giving "12+"; result then digit 7 starts
            // from "0", which the digit branch replaces with "7".
            text = operator && hasResult ? result : "0";
        }
        char last = text.charAt(text.length() - 1);
        if (key.equals("%")) {
            // Percent only follows a digit: "5" becomes "5%", while "5+" and "5%" stay as they
            // are.
            if (Character.isDigit(last)) text += key;
        } else if (operator) {
            // An operator replaces a trailing operator.
            text = ("+-×÷".indexOf(last) >= 0 ? text.substring(0, text.length() - 1) : text) + key;
        } else if (last == '%') {
            return;
        } else if (key.equals(".")) {
            int start = 0;
            // start ends one past the last operator: for "12+3" it is 3 and no point follows, so
            // '.' is added; for "12+" start equals the length, so "0." is appended.
            for (char op : "+-×÷".toCharArray()) start = Math.max(start, text.lastIndexOf(op) + 1);
            // One point per number; a point right after an operator reads "0.".
            if (text.indexOf('.', start) < 0) text += start == text.length() ? "0." : ".";
        } else {
            // Only a whole-text "0" is replaced: "0" then 7 gives "7", while "5+0" then 7 gives
            // "5+07".
            text = text.equals("0") ? key : text + key;
        }
        binding.input.setText(text);
    }

    /**
     * Returns to the state onClick relies on: text "0" so charAt is valid, and the result hidden
     * so hasResult reads false.
     */
    public void clear() {
        binding.input.setText("0");
        binding.input.setAlpha(1f);
        binding.resultView.setVisibility(View.INVISIBLE);
        binding.layRemark.setVisibility(View.INVISIBLE);
        binding.tip.setText("");
        resultShown = false;
    }
}
