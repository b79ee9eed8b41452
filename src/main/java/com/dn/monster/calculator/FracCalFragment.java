/*
 * Drives a fraction-calculator screen whose keypad has separate keys for the whole part, the
 * numerator ("son") and the denominator ("parent"), plus operators and parentheses. Each key press
 * updates shared fields (operatorState, the parenthesis counts, newInput, lastFractionView,
 * resultShown) and builds the expression in two parallel forms: views appended to layFunction and
 * tokens added to the ExpressionEvaluator.INSTANCE singleton. Pressing equal closes open
 * parentheses, evaluates, then shows the reduced fraction and, when it has a fractional part, a
 * decimal. onCreateView must run first to inflate the binding. onViewCreated then binds the keys
 * and simulates a clear press to seed the first fraction.
 */
package com.dn.monster.calculator;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.calc.engine.CalcToken;
import app.calc.engine.ExpressionEvaluator;
import app.calc.engine.FractionModel;
import app.relation.PrefsStore;
import app.fraction.FractionView;

import com.dn.framework.base.BaseFragment;
import com.dn.framework.utils.TextViewStyle;
import com.dn.monster.databinding.FragmentFractionCalBinding;
import com.hj.taxandloan.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

/**
 * One fragment instance is the click listener for every keypad key, so onClick dispatches on the
 * view id.
 */
public class FracCalFragment extends BaseFragment implements View.OnClickListener {
    public FragmentFractionCalBinding binding;

    /**
     * 0:数字
     * 1:分子
     * 2:分母
     * 3:四则运算
     * 4:输入左括号
     * 5:输入右括号
     * 6:清除
     */
    public int operatorState = 3;//上一步
    /**
     * Counts of "(" and ")" tokens in the current expression; ")" is refused once the counts are
     * equal, and equal appends the difference.
     */
    public int openParenCount;
    public int closedParenCount;
    /**
     * When true and the last step was an operator, parenthesis or clear, the next digit starts a
     * new fraction instead of editing lastFractionView.
     */
    public boolean newInput = true;
    /**
     * Set by appendToken even when the evaluator rejects the token.
     */
    public String lastToken = "";
    /**
     * The fraction being edited, or after equal the result fraction; canAppendOperator
     * dereferences it, so it must be set before any operator key is handled.
     */
    public FractionView lastFractionView;
    /**
     * True between a successful evaluate and the next clearResultDisplay; equal and the delete
     * keys refuse input while it is set.
     */
    public boolean resultShown = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        openParenCount = 0;
        closedParenCount = 0;

        // Listeners must be attached before the performClick below, which runs the numClear branch
        // of onClick to reset state and create the first fraction showing 0.
        bindButtons();
        //初始化
        findCachedView(R.id.numClear).performClick();

        // The four tip overlays show until any one of them is tapped; that tap hides all four and
        // stores 1, so later launches take the else branch.
        if (PrefsStore.readIntOrDefault("fraction_tips", 0) == 0) {
            findCachedView(R.id.fraction_tips_view).setVisibility(View.VISIBLE);
            findCachedView(R.id.fraction_num_tips_view).setVisibility(View.VISIBLE);
            findCachedView(R.id.fraction_parent_tips_view).setVisibility(View.VISIBLE);
            findCachedView(R.id.fraction_son_tips_view).setVisibility(View.VISIBLE);
            findCachedView(R.id.fraction_tips_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findCachedView(R.id.fraction_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_num_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_parent_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_son_tips_view).setVisibility(View.GONE);
                    PrefsStore.writeInt("fraction_tips", 1);
                }
            });
            findCachedView(R.id.fraction_num_tips_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findCachedView(R.id.fraction_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_num_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_parent_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_son_tips_view).setVisibility(View.GONE);
                    PrefsStore.writeInt("fraction_tips", 1);
                }
            });
            findCachedView(R.id.fraction_parent_tips_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findCachedView(R.id.fraction_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_num_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_parent_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_son_tips_view).setVisibility(View.GONE);
                    PrefsStore.writeInt("fraction_tips", 1);
                }
            });
            findCachedView(R.id.fraction_son_tips_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findCachedView(R.id.fraction_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_num_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_parent_tips_view).setVisibility(View.GONE);
                    findCachedView(R.id.fraction_son_tips_view).setVisibility(View.GONE);
                    PrefsStore.writeInt("fraction_tips", 1);
                }
            });
        } else {
            findCachedView(R.id.fraction_tips_view).setVisibility(View.GONE);
            findCachedView(R.id.fraction_num_tips_view).setVisibility(View.GONE);
            findCachedView(R.id.fraction_parent_tips_view).setVisibility(View.GONE);
            findCachedView(R.id.fraction_son_tips_view).setVisibility(View.GONE);
        }
    }

    /**
     * Digit keys return right after their helper; the delete and sign keys break out of the switch
     * so the shared bindViews call at the end redraws the edited fraction.
     */
    @Override
    public void onClick(View v) {
        if (v == null) return;

        switch (v.getId()) {
            case R.id.numClear:
                openParenCount = 0;
                closedParenCount = 0;

                // State 6 together with newInput makes appendDigit(0) below create a fresh
                // fraction rather than edit the old one, because lastFractionView was just set to
                // null.
                operatorState = 6;
                newInput = true;

                ExpressionEvaluator.INSTANCE.clear();
                resultShown = false;
                lastFractionView = null;

                ((LinearLayout) findCachedView(R.id.layFunction)).removeAllViews();
                appendDigit(0);
                // INVISIBLE rather than GONE keeps the decimal line's space in the layout.
                binding.resultDecimal.setVisibility(View.INVISIBLE);
                return;
            case R.id.num0:
                appendDigit(0);
                return;
            case R.id.num1:
                appendDigit(1);
                return;
            case R.id.num2:
                appendDigit(2);
                return;
            case R.id.num3:
                appendDigit(3);
                return;
            case R.id.num4:
                appendDigit(4);
                return;
            case R.id.num5:
                appendDigit(5);
                return;
            case R.id.num6:
                appendDigit(6);
                return;
            case R.id.num7:
                appendDigit(7);
                return;
            case R.id.num8:
                appendDigit(8);
                return;
            case R.id.num9:
                appendDigit(9);
                return;
            case R.id.parent0:
                appendParentDigit(0);
                return;
            case R.id.parent1:
                appendParentDigit(1);
                return;
            case R.id.parent2:
                appendParentDigit(2);
                return;
            case R.id.parent3:
                appendParentDigit(3);
                return;
            case R.id.parent4:
                appendParentDigit(4);
                return;
            case R.id.parent5:
                appendParentDigit(5);
                return;
            case R.id.parent6:
                appendParentDigit(6);
                return;
            case R.id.parent7:
                appendParentDigit(7);
                return;
            case R.id.parent8:
                appendParentDigit(8);
                return;
            case R.id.parent9:
                appendParentDigit(9);
                return;
            case R.id.son0:
                appendSonDigit(0);
                return;
            case R.id.son1:
                appendSonDigit(1);
                return;
            case R.id.son2:
                appendSonDigit(2);
                return;
            case R.id.son3:
                appendSonDigit(3);
                return;
            case R.id.son4:
                appendSonDigit(4);
                return;
            case R.id.son5:
                appendSonDigit(5);
                return;
            case R.id.son6:
                appendSonDigit(6);
                return;
            case R.id.son7:
                appendSonDigit(7);
                return;
            case R.id.son8:
                appendSonDigit(8);
                return;
            case R.id.son9:
                appendSonDigit(9);
                return;
            case R.id.add:
                // An operator needs a finished operand: the guard rejects it after another
                // operator, a clear or a "(", and canAppendOperator rejects a half-typed fraction.
                if (!canAppendOperator()) return;
                if (operatorState == 3 || operatorState == 6 || operatorState == 4) return;

                // If a result is showing, the expression is reset to hold only that result, so "+"
                // continues the calculation from it.
                clearResultDisplay(true);
                appendToken("+");
                operatorState = 3;
                // The next digit will open a new fraction after this operator.
                newInput = true;
                return;
            case R.id.sub:
                if (!canAppendOperator()) return;
                if (operatorState == 3 || operatorState == 6 || operatorState == 4) return;

                clearResultDisplay(true);
                appendToken("-");
                operatorState = 3;
                newInput = true;
                return;
            case R.id.mul:
                if (!canAppendOperator()) return;
                if (operatorState == 3 || operatorState == 6 || operatorState == 4) return;

                clearResultDisplay(true);
                appendToken("×");
                operatorState = 3;
                newInput = true;
                return;
            case R.id.divide:
                if (!canAppendOperator()) return;
                if (operatorState == 3 || operatorState == 6 || operatorState == 4) return;

                clearResultDisplay(true);
                appendToken("÷");
                operatorState = 3;
                newInput = true;
                return;
            case R.id.lB:
                if (!canAppendOperator()) return;
                // "(" may only follow an operator, another "(" or a clear; directly after a number
                // or ")" it is refused.
                if (operatorState == 5 || operatorState == 0 || operatorState == 2 || operatorState == 1)
                    return;

                openParenCount++;
                appendToken("(");
                operatorState = 4;
                newInput = true;
                return;
            case R.id.rB:
                if (!canAppendOperator()) return;
                if (operatorState == 4 || operatorState == 3) return;
                // Example: with 2 opened and 2 closed, a third ")" is ignored.
                if (closedParenCount >= openParenCount) return;

                closedParenCount++;
                appendToken(")");
                operatorState = 5;
                newInput = true;
                return;
            case R.id.equal:
                if (!canAppendOperator()) return;
                if (operatorState == 3 || operatorState == 6 || operatorState == 4) return;
                // Prevents evaluating the same expression twice while its result is displayed.
                if (resultShown) return;

                // Example: 3 opened and 1 closed gives 2, so two ")" tokens are appended and
                // closedParenCount becomes 3 before evaluation.
                int missingCount = openParenCount - closedParenCount;
                if (missingCount > 0) {
                    for (int i = 1; i <= missingCount; i++) {
                        appendToken(")");
                    }
                    closedParenCount += missingCount;
                }

                // Any failure in calculation or display is reported as an invalid expression
                // instead of ending the app.
                try {
                    evaluate();
                } catch (Exception e) {
                    showInvalidToast();
                    Log.e("test", String.valueOf(e.getMessage()));
                }
                return;
            case R.id.sonDel:
                // Without a whole part or numerator there is nothing to trim on the numerator
                // side.
                if (!currentFraction().hasWholeInput() && !currentFraction().hasNumeratorInput())
                    return;
                if (resultShown) return;

                // With no numerator, the key clears the whole part, but only when some part of the
                // fraction is still set.
                if (currentFraction().getNumerator() == null) {
                    if (currentFraction().getDenominator() != null || currentFraction().getWhole() != null) {
                        currentFraction().setWhole(null);
                    } else {
                        return;
                    }
                } else {
                    // Removes the last character of the numerator text: "125" becomes "12", and a
                    // single digit leaves no numerator.
                    String str = String.valueOf(currentFraction().getNumerator());
                    if (str.length() == 1) {
                        currentFraction().setNumeratorText(null);
                    } else {
                        String text = str.subSequence(0, str.length() - 1).toString();
                        currentFraction().setNumeratorText(text);
                    }
                }

                break;
            case R.id.parentDel:
                // Mirrors the numerator delete for the denominator: "40" becomes "4", and one
                // digit leaves none.
                if (currentFraction().getDenominator() == null || resultShown) return;
                if (currentFraction().getDenominator() == null) {
                    if (currentFraction().getNumerator() != null || currentFraction().getWhole() != null) {
                        currentFraction().setWhole(null);
                    } else {
                        return;
                    }
                } else {
                    String str = String.valueOf(currentFraction().getDenominator());
                    if (str.length() == 1) {
                        currentFraction().setDenominatorText(null);
                    } else {
                        String text = str.subSequence(0, str.length() - 1).toString();
                        currentFraction().setDenominatorText(text);
                    }
                }
                break;
            case R.id.numSymbolSwitch:
                clearResultDisplay(true);
                // After an operator this call creates a new empty fraction, so the sign applies to
                // the operand about to be typed; after a result it flips the result's sign.
                FractionModel model = currentFraction();
                boolean positive = !model.isPositive();
                model.setPositive(positive);
                break;
            default:
                return;
        }
        // Reached only by the delete and sign keys, which changed the model without refreshing the
        // fraction view.
        currentFractionView().bindViews();
    }

    /**
     * Appends to the whole part's text; for a whole part shown as 12, pressing 3 makes "123".
     * Marks state 0 so "(" is now refused and operators are allowed.
     */
    public final void appendDigit(int digit) {
        // Passing false removes the old expression views but leaves the evaluator's tokens
        // unchanged.
        clearResultDisplay(false);
        FractionModel model = currentFraction();
        if (model.hasWholeInput()) {
            model.setWholeText(currentFraction().getWhole() + String.valueOf(digit));
        } else {
            model.setWholeText(String.valueOf(digit));
        }

        currentFractionView().bindViews();
        operatorState = 0;
        scrollToEnd();
    }

    /**
     * A denominator cannot start with 0: with no denominator yet, pressing 0 changes nothing apart
     * from setting state 2.
     */
    public final void appendParentDigit(int digit) {
        clearResultDisplay(false);

        FractionModel model = currentFraction();
        if (model.hasDenominatorInput()) {
            model.setDenominatorText(currentFraction().getDenominator() + String.valueOf(digit));
        } else if (digit != 0) {
            model.setDenominatorText(String.valueOf(digit));
        }

        operatorState = 2;
        currentFractionView().bindViews();

        scrollToEnd();
    }

    /**
     * Appends to the numerator; if no whole part exists yet it is set to "0", so a plain fraction
     * such as 3/4 still passes canAppendOperator's whole-part check.
     */
    public final void appendSonDigit(int digit) {
        clearResultDisplay(false);

        FractionModel model = currentFraction();
        if (model.hasNumeratorInput()) {
            model.setNumeratorText(currentFraction().getNumerator() + String.valueOf(digit));
        } else {
            model.setNumeratorText(String.valueOf(digit));
        }

        if (!currentFraction().hasWholeInput()) {//避免分子在前做判断
            currentFraction().setWholeText("0");
        }

        currentFractionView().bindViews();
        operatorState = 1;

        scrollToEnd();
    }

    /**
     * Adds an operator or parenthesis both as a TextView in layFunction and as a CalcToken in the
     * evaluator.
     */
    public final void appendToken(String operate) {
        if (operate.isEmpty()) return;

        LinearLayout layFunction = (LinearLayout) findCachedView(R.id.layFunction);
        // When the last step was an operator and neither the previous token nor this one is a
        // parenthesis, the last view in the row is removed before the new one is added.
        if (operatorState == 3 && !Objects.equals(lastToken, "(") && !Objects.equals(lastToken, ")")
                && !Objects.equals(operate, "(") && !Objects.equals(operate, ")")) {
            int childCount = layFunction.getChildCount();
            if (childCount > 0) {
                layFunction.removeViewAt(childCount - 1);
            }
        }
        TextView textView = new TextView(getActivity());
        textView.setText(operate);
        textView.setTextSize(25);
        textView.setTextColor(getResources().getColor(R.color.middle_black));
        lastToken = operate;
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)));

        CalcToken token = new CalcToken();
        token.setOperator(operate);
        // The view is added only if the evaluator accepts the token, which keeps the display and
        // the token list in step; a rejection shows the invalid-expression toast.
        if (ExpressionEvaluator.INSTANCE.addToken(token)) {
            layFunction.addView(textView);
        } else {
            showInvalidToast();
        }

        scrollToEnd();
    }

    /**
     * Goes through currentFractionView, so it can create a new fraction as a side effect.
     */
    public final FractionModel currentFraction() {
        return currentFractionView().getFractionNum();
    }

    /**
     * Returns a new fraction when the last step was an operator, parenthesis or clear and newInput
     * is set, and clears newInput so later keys edit that fraction. Otherwise it returns
     * lastFractionView, which is null if none exists.
     */
    public final FractionView currentFractionView() {
        FractionView fractionView = null;
        if ((operatorState == 3 || operatorState == 4 || operatorState == 5 || operatorState == 6) && newInput) {//创建一个新的分数
            fractionView = addFractionView(null);
            lastFractionView = fractionView;
            newInput = false;
        } else {//修改已有的分数
            FractionView last = lastFractionView;
            if (last != null) {
                // If the evaluator holds no tokens, the reused fraction is added back as the first
                // operand.
                if (ExpressionEvaluator.INSTANCE.getTokens().isEmpty()) {//如果表达式就是空的
                    CalcToken token = new CalcToken();
                    token.setFraction(last.getFractionNum());
                    ExpressionEvaluator.INSTANCE.addToken(token);
                }
                fractionView = last;
            }
        }

        return fractionView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = FragmentFractionCalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the map makes findCachedView
        // look them up again in the next view.
        clearViewCache();
    }

    /**
     * Must run after the view exists, since findCachedView returns null before then; every id
     * listed here must be a TextViewStyle, or the cast fails.
     */
    public final void bindButtons() {
        Integer[] list = {R.id.numSymbolSwitch,
                R.id.numClear,
                R.id.num0,
                R.id.num1,
                R.id.num2,
                R.id.num3,
                R.id.num4,
                R.id.num5,
                R.id.num6,
                R.id.num7,
                R.id.num8,
                R.id.num9,
                R.id.lB,
                R.id.rB,
                R.id.son0,
                R.id.son1,
                R.id.son2,
                R.id.son3,
                R.id.son4,
                R.id.son5,
                R.id.son6,
                R.id.son7,
                R.id.son8,
                R.id.son9,
                R.id.sonDel,
                R.id.parent0,
                R.id.parent1,
                R.id.parent2,
                R.id.parent3,
                R.id.parent4,
                R.id.parent5,
                R.id.parent6,
                R.id.parent7,
                R.id.parent8,
                R.id.parent9,
                R.id.parentDel,
                R.id.add,
                R.id.sub,
                R.id.mul,
                R.id.divide,
                R.id.equal
        };

        for (int i = 0; i < list.length; i++) {
            TextViewStyle textView = (TextViewStyle) findCachedView(list[i]);
            textView.setOnClickListener(this);
        }
    }

    /**
     * Calculates the evaluator's expression, appends "=" and a result fraction to layFunction, and
     * fills the decimal line. It then makes the result the current fraction.
     */
    public final void evaluate() {
        ExpressionEvaluator evaluator = ExpressionEvaluator.INSTANCE;
        evaluator.calculate();

        FractionModel model = evaluator.getResult();

        // A zero numerator after reduction (a whole result) clears the numerator and denominator,
        // so only the whole part is shown.
        model.reduce();
        if (Objects.equals(model.getNumerator(), new BigDecimal(0))) {
            model.setDenominator(null);
            model.setNumerator(null);
        }

        // The "=" label uses black text rather than the middle_black used for input tokens, which
        // marks the row as a finished result.
        LinearLayout layFunction = (LinearLayout) findCachedView(R.id.layFunction);

        //表达式结果展示
        TextView textView = new TextView(getActivity());
        textView.setText("=");
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(25);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(new LinearLayout.LayoutParams(params));
        layFunction.addView(textView);
        //表达式结果展示

        //计算结果展示
        FractionView fractionView = new FractionView(requireActivity(), null, 0);
        // The result fraction is coloured black; clearResultDisplay later restores middle_black
        // when the result becomes a new input.
        TextViewStyle numView = (TextViewStyle) fractionView.findViewCached(R.id.num);
        numView.setTextColor(getResources().getColor(R.color.black));
        TextViewStyle sonView = (TextViewStyle) fractionView.findViewCached(R.id.son);
        sonView.setTextColor(getResources().getColor(R.color.black));
        TextViewStyle parenView = (TextViewStyle) fractionView.findViewCached(R.id.parentText);
        parenView.setTextColor(getResources().getColor(R.color.black));
        TextViewStyle symbolView = (TextViewStyle) fractionView.findViewCached(R.id.symbol);
        symbolView.setTextColor(getResources().getColor(R.color.black));
        ImageView imageView = (ImageView) fractionView.findViewCached(R.id.fraction_divider_view);
        imageView.setBackgroundResource(R.color.black);
        if (model != null) fractionView.setFractionNum(model);
        layFunction.addView(fractionView);

        fractionView.refreshViews();
        //计算结果展示

        binding.resultDecimal.setVisibility(View.VISIBLE);
        // The sign comes from isPositive and is prepended to the decimal; the whole, numerator and
        // denominator values are used without it.
        String symbol = !model.isPositive() ? "-" : "";

        // A whole-number result has no decimal line, because the numerator was cleared above when
        // it reduced to 0.
        if (model.getNumerator() == null || (model.getNumerator() != null &&
                Objects.equals(model.getNumerator(), new BigDecimal(0)))) {
            binding.resultDecimal.setVisibility(View.GONE);
        } else {
            BigDecimal wholeValue = model.getWhole() != null ? model.getWhole() : new BigDecimal(0);
            BigDecimal numeratorValue = model.getNumerator() != null ? model.getNumerator() : new BigDecimal(0);
            BigDecimal denominatorValue = model.getDenominator();
            // A remainder of 0 means the fraction is really a whole number, so the decimal line is
            // hidden.
            BigDecimal remainder = numeratorValue.remainder(denominatorValue);
            if (remainder.intValue() != 0) {
                // Example: whole 1 with 1/4 gives 1 + 0.25000000000000000000, which
                // stripTrailingZeros turns into "1.25"; 1/3 keeps 20 digits rounded half-up.
                String result = wholeValue.add(numeratorValue.divide(
                        denominatorValue, 20, BigDecimal.ROUND_HALF_UP)).
                        stripTrailingZeros().
                        toPlainString();
                binding.resultDecimal.setText(symbol + result);
            } else {
                binding.resultDecimal.setVisibility(View.GONE);
            }
        }

        // With newInput false and lastFractionView on the result, the next digit or sign key edits
        // the result itself.
        newInput = false;
        lastFractionView = fractionView;
        resultShown = true;
        scrollToEnd();
    }

    /**
     * Creates a fraction view, appends it to layFunction, and registers its model as an operand
     * token in the evaluator.
     */
    public final FractionView addFractionView(FractionModel model) {
        FractionView fractionView = new FractionView(requireActivity(), null, 0);
        if (model != null) fractionView.setFractionNum(model);
        ((LinearLayout) findCachedView(R.id.layFunction)).addView(fractionView);

        CalcToken token = new CalcToken();
        token.setFraction(fractionView.getFractionNum());
        ExpressionEvaluator.INSTANCE.addToken(token);

        scrollToEnd();
        return fractionView;
    }

    /**
     * Posting defers the scroll until after the pending layout pass, so the scroll range already
     * includes the views that were just added; both scroll rows are moved to the right end.
     */
    public final void scrollToEnd() {
        ((HorizontalScrollView) findCachedView(R.id.scrollView)).post(new Runnable() {
            @Override
            public void run() {
                ((HorizontalScrollView) findCachedView(R.id.scrollView)).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });

        ((HorizontalScrollView) findCachedView(R.id.scrollView1)).post(new Runnable() {
            @Override
            public void run() {
                ((HorizontalScrollView) findCachedView(R.id.scrollView1)).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });
    }

    // 分数完整，或只输入了整数部分时，才能继续运算
    public final boolean canAppendOperator() {
        // A fraction is complete when its whole part, numerator and denominator are all set;
        // appendSonDigit fills a missing whole part with 0.
        if (lastFractionView != null &&
                lastFractionView.getFractionNum() != null &&
                lastFractionView.getFractionNum().hasWholeInput() &&
                lastFractionView.getFractionNum().hasDenominatorInput() &&
                lastFractionView.getFractionNum().hasNumeratorInput()) {
            return true;
        }

        // A whole part alone is also a valid operand; a numerator without a denominator, or the
        // reverse, returns false.
        if (lastFractionView.getFractionNum().hasWholeInput() &&
                !lastFractionView.getFractionNum().hasDenominatorInput() &&
                !lastFractionView.getFractionNum().hasNumeratorInput()) {
            return true;
        }

        return false;
    }

    /**
     * Does nothing unless a result is showing. Removes the old expression so only the result
     * fraction stays, restores input colours, and when keepResult is true makes the result the
     * evaluator's only token.
     */
    public final void clearResultDisplay(boolean keepResult) {
        if (!resultShown) return;

        LinearLayout layFunction = (LinearLayout) findCachedView(R.id.layFunction);
        int childCount = layFunction.getChildCount();
        // Removing index 0 once per pass clears every child except the last one, the result
        // fraction; for example, 5 children take 4 removals.
        if (childCount > 1) {
            for (int i = 0; i < childCount - 1; i++) {
                layFunction.removeView(layFunction.getChildAt(0));
            }
        }

        binding.resultDecimal.setVisibility(View.INVISIBLE);

        // Restores the input colour to the result's text and divider, undoing the black set in
        // evaluate.
        if (lastFractionView != null) {
            TextViewStyle numView = (TextViewStyle) lastFractionView.findViewCached(R.id.num);
            numView.setTextColor(getResources().getColor(R.color.middle_black));
            TextViewStyle sonView = (TextViewStyle) lastFractionView.findViewCached(R.id.son);
            sonView.setTextColor(getResources().getColor(R.color.middle_black));
            TextViewStyle parentText = (TextViewStyle) lastFractionView.findViewCached(R.id.parentText);
            parentText.setTextColor(getResources().getColor(R.color.middle_black));
            TextViewStyle symbol = (TextViewStyle) lastFractionView.findViewCached(R.id.symbol);
            symbol.setTextColor(getResources().getColor(R.color.middle_black));
            ImageView imageView = (ImageView) lastFractionView.findViewCached(R.id.fraction_divider_view);
            imageView.setBackgroundResource(R.color.middle_black);
        }
        resultShown = false;

        // Operator and sign keys pass true so the calculation restarts from the result; digit keys
        // pass false and leave the evaluator's tokens as they are.
        if (keepResult && lastFractionView != null) {
            ExpressionEvaluator evaluator = ExpressionEvaluator.INSTANCE;
            evaluator.clear();
            CalcToken token = new CalcToken();
            token.setFraction(lastFractionView.getFractionNum());
            evaluator.addToken(token);
        }
    }

    public final void showInvalidToast() {
        Toast.makeText(getActivity(), "表达式不合法", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Maps view ids to views found in this fragment's current view hierarchy; it is created lazily
     * and emptied in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Returns null while the fragment has no view, so callers that cast or dereference the result
     * must run between onCreateView and onDestroyView.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View v = (View) this.viewCache.get(viewId);
        if (v == null) {
            View views = this.getView();
            if (views == null) {
                return null;
            }

            v = views.findViewById(viewId);
            // The lookup result is stored even when it is null; a stored null reads back as a
            // miss, so the next call searches again.
            viewCache.put(viewId, v);
        }

        return v;
    }
}
