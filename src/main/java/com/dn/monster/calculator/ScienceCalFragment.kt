/*
 * Implements a scientific calculator screen in which every key shares one click listener. Each
 * press is checked against the previous token by handleKey and showHint, recorded in the tokens
 * array, and written to the input view through appendToken. Backspace, clear, angle mode and the
 * second-function toggle change the same shared flags. On "=", the displayed expression is
 * rewritten into one-letter function codes and numeric constants and handed to the nested
 * Evaluator, which parses it with parallel value, operator and priority stacks. The Evaluator
 * shows the result, can speak it after a delay, and appends an entry to a stored history list of
 * at most 50 items. The listener, appendToken, replaceLastToken and handleKey all share
 * tokenCount, resultFresh, accepting and inputEnabled, so the order of steps inside the listener
 * matters.
 */
package com.dn.monster.calculator

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.BigAmountDialog
import app.dialog.RemarkDialog
import app.relation.BmiCalculator.instance as BmiCalculator
import app.relation.CalcSoundPlayer
import app.relation.PrefsStore as DataShare
import app.relation.TextAutoSizer
import app.ui.util.ViewExtensions
import com.dn.framework.base.BaseFragment
import com.dn.framework.utils.TextViewStyle
import com.hj.taxandloan.R
import com.dn.monster.view.CalKxButton
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.StringTokenizer

/**
 * Declared open so that a subclass can override soundOn(); all other state lives in plain fields
 * that the click listener reads and writes from view callbacks on the main thread.
 */
open class ScienceCalFragment : BaseFragment() {


    companion object {
        /**
         * Computed as 4·atan(1), which is π; the Evaluator uses it for degree-to-radian
         * conversion, the tangent and cotangent checks and arccot, while a typed π key is replaced
         * by the literal 3.141592653 before evaluation.
         */
        val PI: Double = 4 * Math.atan(1.0) // 定义π

    }

    /**
     * One slot per accepted key: a single digit or symbol, or a whole name such as "sin", plus
     * characters copied from the display when a result is continued. tokenCount is the number of
     * filled slots and the index of the next free one. handleKey reads the slot before it as the
     * previous token and scans slots 0 to tokenCount-1 for points and brackets.
     */
    val tokens = arrayOfNulls<String>(500)
    var tokenCount = 0

    /**
     * Set to false by a successful "=" and back to true by the resets; while it is false, the next
     * key decides whether the old expression is continued or the display is cleared.
     */
    var inputEnabled = true

    // 为false时表示当前输入有误
    var accepting = true
    // 计算前的表达式
    var historyExpr = ""
    // 送去计算的表达式
    var memoryText = ""

    /*
	 *当计算出一个结果后，resultFresh应该为true。
	 *当需要清空input区时，resultFresh也应该为true
	 */
    var resultFresh = true
    //角度或弧度状态变量,true为角度(deg),false为弧度(rad)
    var degreeMode = true
    // 第二功能变量
    var secondActive = false

    /**
     * Read only as the Evaluator's history constructor argument, which evaluate overwrites before
     * reading.
     */
    private var lastResult = ""
    // 保存未送入输入框的上个结果
    var pending = ""
    /**
     * Assigned in onViewCreated and dereferenced with !! in the click listener, so clicks are only
     * handled correctly once the view has been created.
     */
    private var soundPlayer: CalcSoundPlayer? = null

    /**
     * Digit buttons 0 to 9 in index order; the list only serves to attach the shared listener.
     */
    private var buttonList = ArrayList<CalKxButton>()

    override fun getLayoutResId(): Int {
        return com.hj.taxandloan.R.layout.fragment_science_cal
    }

    // 在根布局中查找控件
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    /**
     * Every key is bound to the single clickListener, which tells keys apart by their label text
     * or, for Bksp, C and =, by comparing the clicked view with a fresh findViewById lookup. Two
     * extra text views open dialogs instead of feeding the calculator.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // 找按钮
        soundPlayer = CalcSoundPlayer.getInstance()
        buttonList = arrayListOf(
            findViewById<CalKxButton>(R.id.zero),
            findViewById<CalKxButton>(R.id.one),
            findViewById<CalKxButton>(R.id.two),
            findViewById<CalKxButton>(R.id.three),
            findViewById<CalKxButton>(R.id.four),
            findViewById<CalKxButton>(R.id.five),
            findViewById<CalKxButton>(R.id.six),
            findViewById<CalKxButton>(R.id.seven),
            findViewById<CalKxButton>(R.id.eight),
            findViewById<CalKxButton>(R.id.nine)
        )
        buttonList.forEach{
            it.setOnClickListener(clickListener)
        }
        findViewById<CalKxButton>(R.id.divide).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.mul).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.sub).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.add).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.equal).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.sin).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.cos).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.tan).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.cot).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.log).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.ln).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.sqrt).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.square).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.factorial).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.bksp).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.left).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.right).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.bai).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.dot).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.e).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.fan).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.pi).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.fraction).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.c).setOnClickListener(clickListener)
        findViewById<CalKxButton>(R.id.drg).setOnClickListener(clickListener)

        // The tap area is widened by 5 dp before the listener is set. On click the result text,
        // such as "=1234.5", has every "=" removed and is parsed to 1234.5 for BigAmountDialog. A
        // result that does not parse, such as an error message, only logs the
        // NumberFormatException and shows no dialog.
        val tvBig = findViewById<TextViewStyle>(R.id.tvBig)
        ViewExtensions.instance.expandHitArea(tvBig, ViewExtensions.instance.dp(5))
        tvBig.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    val dialog = BigAmountDialog(requireContext())
                    val result = findViewById<TextViewStyle>(R.id.result_view).text.toString()
                    // BigDecimal built from a Double keeps the double's exact binary value, so the
                    // dialog receives that value rather than the decimal text that is shown.
                    val value = Regex("=").replace(result, "").toDouble()
                    dialog.setAmount(BigDecimal(value))
                    dialog.show()
                } catch (e: NumberFormatException) {
                    Log.e("BigResultDialog", e.message!!)
                }

            }
        })
        // Opens RemarkDialog preselected at index 0; nothing from the calculator state is passed
        // to it.
        val tvRemark = findViewById<TextViewStyle>(R.id.tvRemark)
        ViewExtensions.instance.expandHitArea(tvRemark, ViewExtensions.instance.dp(5))
        tvRemark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = RemarkDialog(requireContext())
                dialog.setSelectedIndex(0)
                dialog.show()
            }
        })
    }
    // 按键声音与读出结果是否打开（主程序的声音开关）
    protected open fun soundOn(): Boolean = DataShare.readBoolean("cal_sound_open")

    // ===== 按钮点击事件处理 =====
    private val clickListener = object : View.OnClickListener {
        // Steps run in a fixed order: the sound, thousands-comma insertion, the zero shortcut,
        // continuing a pending value, operator replacement, post-result handling, validation by
        // handleKey, token recording and display append, and finally the command keys. The early
        // returns in the first steps skip handleKey, so those paths leave the tip text as it was.
        override fun onClick(v: View?) {

            // 达到500个记号后，只有Bksp和=可用
            if (tokenCount >= 500
                && (v != findViewById<CalKxButton>(R.id.bksp) && v != findViewById<CalKxButton>(R.id.equal))
            ) {
                return
            }
            // Any pending sound on the shared player is cancelled on every press that gets this
            // far; the key sound itself plays only when soundOn() reads true from the stored
            // preference.
            soundPlayer!!.cancelPending()
            if (soundOn()) {
                soundPlayer!!.playKeySound(v)
            }
            // ===== 获取按键文本与输入框的内容等基本信息=====
            val btnText = (v as CalKxButton).text.toString()
            val inputField = findViewById<TextViewStyle>(R.id.input)
            var inputText = inputField.text.toString()

            // Grouping commas are inserted while digits are typed. When the key is a digit and
            // isNumeric accepts the last three characters, a comma is appended first, so typing 4
            // after "123" ends as "123,4" once the digit is appended.
            if (inputText.length >= 3) {
                if (BmiCalculator.isNumeric(btnText)) {
                    val lastStr = inputText.substring(inputText.length - 3)
                    if (BmiCalculator.isNumeric(lastStr)) {
                        var temp = false
                        // With a display of 19 or more characters, the comma is added only if
                        // isNumeric rejects the last 19 characters with their commas removed;
                        // shorter displays always get the comma.
                        if (inputText.length >= 19) {
                            //对最后19个字符去掉逗号后进行判断
                            val substr = Regex(",").replace(inputText.substring(inputText.length - 19), "")
                            if (!BmiCalculator.isNumeric(substr)) {
                                temp = true
                            }
                        } else {
                            temp = true
                        }
                        if (temp) {
                            inputField.text = "$inputText,"
                        }
                    }
                }
            }

            // Pressing 0 on a fresh display keeps it at a single "0": the input and the hidden
            // result view are reset and the token state cleared, and the method returns before
            // validation, so leading zeros cannot pile up.
            if ((btnText == "0") && resultFresh) {
                inputField.text = "0"
                val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                resultField1.text = "0"
                findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                resultField1.visibility = View.INVISIBLE
                inputField.alpha = 1.toFloat()
                tokenCount = 0
                accepting = true
                inputEnabled = true
                resultFresh = true
                return
            }

            // A non-empty pending value is used only while resultFresh is true. A non-operator key
            // leaves resultFresh true, so the next appendToken replaces the display. An operator
            // key (+, -, ×, ÷, %) restarts the token list, writes pending to the display through
            // appendToken, then copies the display character by character into tokens so handleKey
            // sees the left operand.
            if (resultFresh && !TextUtils.isEmpty(pending)) {
                if ("+-×÷%".indexOf(btnText) == -1) {
                    resultFresh = true
                } else {
                    tokenCount = 0
                    accepting = true
                    inputEnabled = true
                    appendToken(pending)
                    //保存上一次的输入文本
                    val temp = inputField.text.toString()
                    for (i in temp.indices)     //将输入文本添加到tokens中
                    {
                        tokens[tokenCount] = temp[i].toString()
                        tokenCount++
                    }
                }
            }

            // Read again because the comma insertion and the pending branch above may have changed
            // the display.
            inputText = inputField.text.toString()

            // 如果expression最后一个字符是符号, 且按键也是运算符, 则使用当前按下的符号替换掉expression末尾的符号
            if (!TextUtils.isEmpty(inputText) && "+-×÷".indexOf(inputText.last()) != -1 && "+-×÷".indexOf(btnText) != -1) {
                replaceLastToken(btnText)
                return
            }

            // After a successful "=", the display still holds the evaluated expression and
            // inputEnabled is false. The key test uses indexOf on a string, so multi-letter labels
            // such as "sin" match as substrings, while labels such as "DEG" and "MC" do not.
            if (!inputEnabled) {
                if (("0123456789.Ee()arcsincostancotlnlog!z+-×÷∛^πe%".indexOf(btnText) != -1)) {
                    val oldOutput = inputText
                    // isInputValid fails for text written by Evaluator.showError, because it
                    // begins with a quote character; in that case the display is reset instead of
                    // continued.
                    if (isInputValid(oldOutput)) {
                        val judge = "+-×÷∛^)"
                        // An operator, root, power or closing bracket continues the old
                        // expression: its characters go into tokens and resultFresh becomes false,
                        // so appendToken adds the key at the end, as in "2+3" followed by + giving
                        // "2+3+". Any other accepted key leaves resultFresh true, so the new key
                        // replaces the expression.
                        if (judge.indexOf(btnText) != -1) {
                            for (i in oldOutput.indices)     //将输入文本添加到tokens中
                            {
                                tokens[tokenCount] = oldOutput[i].toString()
                                tokenCount++
                            }
                            resultFresh = false
                        }

                    } else {
                        // Resets the display, result view and token state, and shows the welcome
                        // tip.
                        inputField.text = "0"
                        val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                        resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                        resultField1.text = "0"
                        findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                        resultField1.visibility = View.INVISIBLE
                        inputField.alpha = 1.toFloat()
                        resultFresh = true
                        tokenCount = 0
                        accepting = true

                        val tipField = findViewById<TextViewStyle>(R.id.tip)
                        tipField.text = "welcome use the APP！"
                    }
                    // Either way the post-result state ends here, so the rest of this press is
                    // handled as normal input.
                    inputEnabled = true
                }
            }

            // The previous token feeds handleKey's rules. On "=", handleKey may also close open
            // brackets in the display, which is why the display is read again afterwards.
            if (tokenCount > 0) {
                tokens[tokenCount - 1]?.let { handleKey(it, btnText) }
                inputText = inputField.text.toString()
            } else if (tokenCount == 0) {
                // "#" stands for an empty token list, so the first-character rules apply.
                handleKey("#", btnText)
            }

            // A key is recorded only when handleKey left accepting true, so a rejected key adds
            // neither a token nor any display text.
            if ((("0123456789.Ee()arcsincostancotlnlog!z+-×÷∛^πe%".indexOf(btnText)) != -1) && accepting) {
                tokens[tokenCount] = btnText
                tokenCount++
            }

            // Same test as the recording step above, so accepted keys reach both the token array
            // and the display.
            if ("0123456789.Ee()arcsincostancotlnlog!z+-×÷∛^πe%".indexOf(btnText) != -1 && accepting) {
                appendToken(btnText)
            } else if (btnText.compareTo("DEG") == 0 || (btnText.compareTo("rad") == 0 && accepting)) {
                // Flips between degree and radian mode and relabels the drg_bg view to match; a
                // "rad" label is honoured only while accepting is true.
                if (!degreeMode) {
                    degreeMode = true
                    findViewById<CalKxButton>(R.id.drg_bg).mTextView!!.text = "deg"
                } else {
                    degreeMode = false
                    findViewById<CalKxButton>(R.id.drg_bg).mTextView!!.text = "rad"
                }
            } else {
                // While the second-function toggle is on, sin, cos, tan and cot keys go through
                // appendToken with an "arc" prefix, badges mark the affected keys, the angle key
                // is disabled and dimmed, and degreeMode is forced to true with the label "deg".
                if (btnText.startsWith("2nd", true)) {
                    secondActive = !secondActive
                    if (secondActive) {
                        findViewById<CalKxButton>(R.id.sin).showBadge()
                        findViewById<CalKxButton>(R.id.cos).showBadge()
                        findViewById<CalKxButton>(R.id.tan).showBadge()
                        findViewById<CalKxButton>(R.id.cot).showBadge()
                        findViewById<CalKxButton>(R.id.fan_bg).showBadge()

                        findViewById<CalKxButton>(R.id.drg).setState(false)

                        findViewById<RelativeLayout>(R.id.drg_bg).alpha = 0.5.toFloat()
                        degreeMode = true
                        findViewById<CalKxButton>(R.id.drg_bg).mTextView?.text = "deg"
                    } else {
                        // Turning the toggle off hides the badges and restores the angle key and
                        // its opacity; degreeMode is not changed here.
                        findViewById<CalKxButton>(R.id.sin).hideBadge()
                        findViewById<CalKxButton>(R.id.cos).hideBadge()
                        findViewById<CalKxButton>(R.id.tan).hideBadge()
                        findViewById<CalKxButton>(R.id.cot).hideBadge()
                        findViewById<CalKxButton>(R.id.fan_bg).hideBadge()

                        findViewById<CalKxButton>(R.id.drg_bg).mTextView?.text = "deg"
                        findViewById<CalKxButton>(R.id.drg).setState(true)
                        findViewById<RelativeLayout>(R.id.drg_bg).alpha = 1.toFloat()
                    }
                } else if (v == findViewById<CalKxButton >(R.id.bksp)) {
                    // Backspace right after a result clears everything instead of editing the
                    // evaluated expression.
                    if (!inputEnabled) {
                        val inputField = findViewById<TextViewStyle>(R.id.input)
                        inputField.text = "0"
                        val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                        resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                        resultField1.text = "0"
                        findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                        resultField1.visibility = View.INVISIBLE
                        inputField.alpha = 1.toFloat()
                        tokenCount = 0
                        resultFresh = true
                        accepting = true
                        inputEnabled = true
                        return
                    }
                    // Backspace removes a whole function name plus its "(" in one step. It removes
                    // 4 characters for sin( and similar, 3 for ln(, 2 for a comma-grouped digit,
                    // and otherwise 1.
                    if (classifyTail(inputText) == 3)   //以sin(、cos(、tan(、cot(、log(结尾
                    {
                        // A function name and its bracket are removed in one step, so "2+sin("
                        // becomes "2+". A display of exactly four characters such as "sin(" is
                        // reset to "0" with the welcome tip.
                        if (inputText.length > 4) {
                            val inputField = findViewById<TextViewStyle>(R.id.input)
                            inputField.text = inputText.substring(0, inputText.length - 4)
                        } else if (inputText.length == 4) {
                            val inputField = findViewById<TextViewStyle>(R.id.input)
                            inputField.text = "0"
                            val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                            resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                            resultField1.text = "0"
                            findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                            resultField1.visibility = View.INVISIBLE
                            inputField.alpha = 1.toFloat()
                            tokenCount = 0
                            resultFresh = true
                            val tipField = findViewById<TextViewStyle>(R.id.tip)
                            tipField.text = "welcome use the APP！"
                        }
                    } else if (classifyTail(inputText) == 2)   //以ln(结尾，或以逗号加数字结尾
                    {
                        if (inputText.length > 3) {
                            val inputField = findViewById<TextViewStyle>(R.id.input)
                            // The second-last character decides how much goes. A comma means a
                            // grouped digit, so "1,234,5" drops ",5" to give "1,234"; otherwise
                            // the text ends in "ln(" and three characters go, so "2×ln(" gives
                            // "2×".
                            inputField.text = inputText.substring(0, inputText.length - if (inputText[inputText.length - 2] == ',') 2 else 3)
                        } else if (inputText.length == 3) {
                            // A three-character display in this class, such as "ln(" or "1,2",
                            // resets the whole display to "0".
                            val inputField = findViewById<TextViewStyle>(R.id.input)
                            inputField.text = "0"
                            val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                            resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                            resultField1.text = "0"
                            findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                            resultField1.visibility = View.INVISIBLE
                            inputField.alpha = 1.toFloat()
                            tokenCount = 0
                            resultFresh = true
                            val tipField = findViewById<TextViewStyle>(R.id.tip)
                            tipField.text = "welcome use the APP！"
                        }
                    } else if (classifyTail(inputText) == 1)   //以其它字符结尾
                    {
                        // A display with characters outside isInputValid's set, such as an error
                        // message, is reset rather than shortened. isInputValid also fails for "0"
                        // itself, so Bksp on "0" takes the reset branch and the display stays "0".
                        if (isInputValid(inputText)) {
                            if (inputText.length > 1) {
                                val inputField = findViewById<TextViewStyle>(R.id.input)
                                inputField.text = inputText.substring(0, inputText.length - 1)
                            } else if (inputText.length == 1) {
                                val inputField = findViewById<TextViewStyle>(R.id.input)
                                inputField.text = "0"
                                val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                                resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                                resultField1.text = "0"
                                findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                                resultField1.visibility = View.INVISIBLE
                                inputField.alpha = 1.toFloat()
                                tokenCount = 0
                                resultFresh = true
                                val tipField = findViewById<TextViewStyle>(R.id.tip)
                                tipField.text = "welcome use the APP！"
                            }
                        } else {
                            val inputField = findViewById<TextViewStyle>(R.id.input)
                            inputField.text = "0"
                            val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                            resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                            resultField1.text = "0"
                            findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                            resultField1.visibility = View.INVISIBLE
                            inputField.alpha = 1.toFloat()
                            tokenCount = 0
                            resultFresh = true

                            val tipField = findViewById<TextViewStyle>(R.id.tip)
                            tipField.text = "welcome use the APP！"
                        }

                    }
                    val inputField = findViewById<TextViewStyle>(R.id.input)
                    // Deleting back to a lone "-" leaves no number, so the display is reset to
                    // "0".
                    if (inputField.text.toString().compareTo("-") == 0 || !inputEnabled) {   //避免只输入个负号-，则需要删除负号
                        val inputField = findViewById<TextViewStyle>(R.id.input)
                        inputField.text = "0"
                        val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                        resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                        resultField1.text = "0"
                        findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                        resultField1.visibility = View.INVISIBLE
                        inputField.alpha = 1.toFloat()
                        tokenCount = 0
                        resultFresh = true
                        val tipField = findViewById<TextViewStyle>(R.id.tip)
                        tipField.text = "welcome use the APP！"
                    }
                    // After the edit, input is accepted again and one token slot is dropped per
                    // press; at zero tokens the count stays 0.
                    accepting = true
                    if (tokenCount > 0) tokenCount--
                } else if ((v == findViewById<CalKxButton>(R.id.bksp)) && !inputEnabled) {
                    val inputField = findViewById<TextViewStyle>(R.id.input)
                    inputField.text = "0"
                    val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                    resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                    resultField1.text = "0"
                    findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                    resultField1.visibility = View.INVISIBLE
                    inputField.alpha = 1.toFloat()
                    tokenCount = 0
                    resultFresh = true
                    accepting = true

                    val tipField = findViewById<TextViewStyle>(R.id.tip)
                    tipField.text = "welcome use the APP！"
                } else if (v == findViewById<CalKxButton>(R.id.c)) {
                    val inputField = findViewById<TextViewStyle>(R.id.input)
                    inputField.text = "0"
                    val resultField1 = findViewById<TextViewStyle>(R.id.result_view)
                    resultField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                    resultField1.text = "0"
                    findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
                    resultField1.visibility = View.INVISIBLE
                    inputField.alpha = 1.toFloat()
                    tokenCount = 0
                    resultFresh = true
                    accepting = true
                    pending = ""
                    inputEnabled = true

                    val tipField = findViewById<TextViewStyle>(R.id.tip)
                    tipField.text = "welcome use the APP！"
                } else if (btnText.compareTo("MC") == 0) {
                    // MC only resets the memory line; the token state and the display are
                    // untouched.
                    val memField = findViewById<TextViewStyle>(R.id.mem)
                    memField.text = "0"
                } else if (btnText.compareTo("exit") == 0) {
                    // Ends the whole process at once, not just this screen.
                    System.exit(0)
                } else if (btnText.compareTo("=") == 0 && accepting && isInputValid(inputText) && inputEnabled) {
                    tokenCount = 0
                    accepting = false
                    inputEnabled = false
                    // historyExpr keeps the display text as typed, with commas and function names;
                    // the Evaluator shows it in error messages and on the memory line.
                    historyExpr = inputText
                    //历史记录的表达式，将arcsin、arccos、arctan、arccot、sin、cos、
                    //tan、cot、ln、log等等进行转换，将π和e转换为常数
                    var processedInput = Regex("arcsin").replace(inputText, "i") //反正弦
                    processedInput = Regex("arccos").replace(processedInput, "j") //反余弦
                    processedInput = Regex("arctan").replace(processedInput, "k") //反正切
                    processedInput = Regex("arccot").replace(processedInput, "q") //反余切
                    processedInput = Regex("sin").replace(processedInput, "s") //正弦
                    processedInput = Regex("cos").replace(processedInput, "c") //余弦
                    processedInput = Regex("tan").replace(processedInput, "t") //正切
                    processedInput = Regex("cot").replace(processedInput, "p") //余切
                    // π and e become numeric literals. e is replaced only after sin, cos, tan and
                    // cot are gone, and the remaining names log and ln contain no e; the match is
                    // case-sensitive, so the exponent letter E is kept.
                    processedInput = Regex("π").replace(processedInput, "3.141592653") //常量π
                    processedInput = Regex("e").replace(processedInput, "2.718281828459") //常量e
                    processedInput = Regex("log").replace(processedInput, "g") //以10为底的对数
                    processedInput = Regex("ln").replace(processedInput, "l") //自然对数
                    processedInput = Regex("!").replace(processedInput, "!") //阶乘
                    // Grouping commas are dropped last, so "1,234+5" is sent as "1234+5".
                    processedInput = Regex(",").replace(processedInput, "") //逗号
                    // Set before evaluation, so a digit typed after the result replaces the
                    // expression instead of extending it.
                    resultFresh = true
                    // memoryText has every '-' rewritten as "-1×". It is the text the Evaluator
                    // computes (its second argument); processedInput, the first, is not read.
                    memoryText = Regex("-").replace(processedInput, "-1×")  //将减号替换为-1×
                    // Rewriting '-' as "-1×" turns a negative sign after "(" into a signed 1 that
                    // multiplies. "(-2)" becomes "(-1×2)", which the Evaluator reads as -1 times
                    // 2, while "5-3" becomes "5-1×3" and still gives 2. The constructor arguments
                    // map lastResult to the Evaluator's history and pending to its mLastResult.
                    Evaluator(
                        findViewById<LinearLayout>(R.id.layRemark),
                        degreeMode,
                        findViewById<TextViewStyle>(R.id.result_view),
                        lastResult,
                        pending,
                        findViewById<TextViewStyle>(R.id.input),
                        historyExpr,
                        requireContext(),
                        findViewById<TextViewStyle>(R.id.tip),
                        findViewById<TextViewStyle>(R.id.mem),
                        soundOn()
                    ).evaluate(
                        processedInput,
                        memoryText,
                        findViewById<TextViewStyle>(R.id.input)
                    )
                }
            }

            // A key that gets this far always leaves accepting true, so a key rejected by
            // handleKey blocks only itself and the next key is validated afresh.
            accepting = true
        }
    }

    // ===== 输入/Token处理、各工具方法 =====
    private fun appendToken(token: String?) {
        // Adjusts an accepted key before writing it: it adds the second-function prefix, puts a
        // leading 0 before a bare point or before an operator on a fresh display, and expands z.
        // On a fresh display the text is replaced and the result view hidden; otherwise the key is
        // appended. Function names then press the ( key programmatically.
        @Suppress("NAME_SHADOWING") var token = token
        if (TextUtils.isEmpty(token)) {
            return
        }
        // startsWith ignores case, so any label beginning with one of the four names gets the arc
        // prefix; "sin" becomes "arcsin".
        if (secondActive && (token!!.startsWith("sin", true) || token.startsWith("cos", true) || token.startsWith("tan", true) || token.startsWith("cot", true))) {
            token = "arc$token"
        }

        val input = findViewById<AppCompatTextView>(R.id.input)
        val text = input.text.toString()
        // A point on "0" or on a fresh display becomes "0.", so a point alone never starts a
        // number.
        if (token == "." && (text == "0" || resultFresh)) {
            token = "0."
        }
        var lastOperator = false
        val operators = "+÷×-"

        // 末尾是否为运算符
        if (operators.indexOf(text[text.length - 1]) >= 0) {
            lastOperator = true
        }
        // 在运算符后输入小数点时补0
        if (token == "." && (text == "0" || resultFresh || lastOperator)) {
            token = "0."
        }
        // 新输入以运算符开头时前面补0
        if (resultFresh && "+÷×".indexOf(token!!) >= 0) {
            token = "0$token"
        }

        // Replacing the text also hides the previous result and restores the input's full opacity;
        // resultFresh is cleared below, so later keys are appended.
        if (resultFresh) {
            input.text = token
            val resultField = findViewById<TextViewStyle>(R.id.result_view)
            resultField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
            resultField.text = "0"
            findViewById<LinearLayout>(R.id.layRemark).visibility = View.INVISIBLE
            resultField.visibility = View.INVISIBLE
            input.alpha = 1.toFloat()
        } else {
            input.append(token)
        }
        // A token containing z is expanded in the whole display to "1÷", so a display ending in
        // "2×z" becomes "2×1÷".
        if (token!!.indexOf('z') >= 0) {
            val inputField = findViewById<TextViewStyle>(R.id.input)
            val temp = findViewById<AppCompatTextView>(R.id.input)
            val replacor = Regex("z").replace(temp.text.toString(), "1÷")//将分数、分式中的z替换成1÷
            inputField.text = replacor
        }
        resultFresh = false

        // Function keys get their opening bracket by clicking the ( button, which re-enters the
        // click listener synchronously. The bracket is validated, recorded as its own token and
        // appended, so "sin" shows as "sin(", and the listener's key sound plays again when sound
        // is on.
        if (token == "sin" || token == "cos" || token == "tan" || token == "cot" || token == "ln" || token == "log") {
            findViewById<CalKxButton>(R.id.left).performClick()
        }
        if (token == "arcsin" || token == "arccos" || token == "arctan" || token == "arccot") {
            findViewById<CalKxButton>(R.id.left).performClick()
        }
    }

    /**
     * Overwrites the last display character and the last token with the new operator. The token
     * count is unchanged unless it was 0, in which case the operator becomes the only token.
     */
    private fun replaceLastToken(token: String) {
        val inputField = findViewById<TextViewStyle>(R.id.input)
        val text = inputField.text.toString()
        val temp = text.substring(0, text.length - 1)
        inputField.text = "$temp$token"
        if (tokenCount > 0) tokenCount--
        tokens[tokenCount] = token
        tokenCount++
    }

    private fun isInputValid(token: String): Boolean {
        val inputField = findViewById<AppCompatTextView>(R.id.input)
        val oldOutput = inputField.text.toString()
        // Returns false when both the argument and the display are "0", meaning nothing has been
        // typed; every caller passes the display text.
        if (token == "0" && oldOutput == "0") return false

        var i = 0

        // Every character must be in the allowed set of digits, operators, brackets, commas and
        // the letters of the function names; a quote or colon from an error message makes the
        // result false.
        while (i < token.length) {
            if ("0123456789.-+×÷∛^sincotaelgEz()!πrp%,".indexOf(token[i]) != -1) {
                i++
            } else
                return false
        }
        return true
    }

    /**
     * Classifies the end of the display for backspace. It returns 3 when the three characters
     * before the last spell sin, cos, tan, log or cot; the last character itself is not checked.
     * It returns 2 for "ln" before the last character, or for a digit directly after a comma, and
     * 1 otherwise. Examples: "2+cos(" gives 3, "ln(" and "1,5" give 2, and "12" gives 1.
     */
    private fun classifyTail(token: String): Int {
        var flag = 1
        val lenExpr = token.length

        // The length guards come first so the index arithmetic stays inside the string; looking
        // three places back from the second-last character needs at least four characters.
        if (token.length > 3 && (token[lenExpr - 2] == 'n' && token[lenExpr - 3] == 'i' && token[lenExpr - 4] == 's' // sin结尾
            || token[lenExpr - 2] == 's' && token[lenExpr - 3] == 'o' && token[lenExpr - 4] == 'c' // cos结尾
            || token[lenExpr - 2] == 'n' && token[lenExpr - 3] == 'a' && token[lenExpr - 4] == 't' // tan结尾
            || token[lenExpr - 2] == 'g' && token[lenExpr - 3] == 'o' && token[lenExpr - 4] == 'l' //log结尾
            || token[lenExpr - 2] == 't' && token[lenExpr - 3] == 'o' && token[lenExpr - 4] == 'c')) { // cot结尾
            flag = 3
        } else if ((token.length > 2 && token[lenExpr - 2] == 'n' && token[lenExpr - 3] == 'l') //ln结束
            || token.length > 2 && Character.isDigit(token[lenExpr - 1]) && token[lenExpr - 2] == ','//逗号后接数字
        ) {
            flag = 2
        }
        return flag
    }

    /**
     * 根据前一个记号和当前按键检查输入，并显示提示。错误码：
     * -1 第一个字符不能为 )、^、%；
     * 1~7 前一个记号后输入的内容不合法；
     * 8 小数点重复；
     * 9 不能计算，缺少右括号；
     * 10 不需要 )。
     */
    private fun handleKey(prevToken: String, currToken: String) {
        var tipType = 0
        var error = 0

        // With no tokens yet, ), ^ and % are refused as the first key and get error -1.
        if (prevToken == "#" && (currToken == ")" || currToken == "^" || currToken == "%")) {
            tipType = -1 // 这是第一个字符，不能输入)、^、%且出现的话进行提示
            error = tipType
        } else if (prevToken != "#") {
            // Both tokens are sorted into the same ten classes. Labels in no list, such as "=",
            // fall to 0, for which no rule applies. indexOf on a string means a label matches if
            // it is any substring, so "sin", "log" and "!" all land in class 7.
            val prevType = when {
                prevToken == "(" -> 1
                prevToken == ")" -> 2
                prevToken == "." -> 3
                "0123456789".indexOf(prevToken) != -1 -> 4
                "+-×÷".indexOf(prevToken) != -1 -> 5
                "∛^".indexOf(prevToken) != -1 -> 6
                "sincostancotlogln!".indexOf(prevToken) != -1 -> 7
                "z".indexOf(prevToken) != -1 -> 8
                "%".indexOf(prevToken) != -1 -> 9
                "πe".indexOf(prevToken) != -1 -> 10
                else -> 0
            }

            val currType = when {
                currToken == "(" -> 1
                currToken == ")" -> 2
                currToken == "." -> 3
                "0123456789".indexOf(currToken) != -1 -> 4
                "+-×÷".indexOf(currToken) != -1 -> 5
                "∛^".indexOf(currToken) != -1 -> 6
                "sincostancotlogln!".indexOf(currToken) != -1 -> 7
                "z".indexOf(currToken) != -1 -> 8
                "%".indexOf(currToken) != -1 -> 9
                "πe".indexOf(currToken) != -1 -> 10
                else -> 0
            }

            // Each rule lists the classes that may not follow the previous class; a forbidden pair
            // sets tipType to the previous class's error code. After "(", an operator other than
            // "-" gives error 1, so "(×" is refused while "(-" starts a negative number.
            when (prevType) {
                1 -> tipType = if (currType != 2 && (currType != 5 || currToken == "-") && currType != 6 && currType != 9) 0 else 1
                //前面字符串的合法分类为:
                // 1 ：(
                // 2 ：)
                // 3 ：.
                // 4 ：数字
                // 5 ：+、-、×、÷
                // 6 ：∛、^
                // 7 : 函数名称如sin,cos,tan,cot,log,ln,!
                // 8 : 多项式z
                // 9 : %
                // 10 : πe
                2 -> tipType = if (currType != 1 && currType != 3 && currType != 4 && currType != 7 && currType != 8 && currType != 9 && currType != 10) 0 else 2
                // After a point, a bracket, function, z, operator, % or constant gives error 3,
                // and a second point gives error 8; digits and ")" are accepted.
                3 -> {
                    // 如果要输入的是.
                    tipType = if (currType != 1 && currType != 7 && currType != 8 && currType != 5 && currType != 9 && currType != 10) 0 else 3
                    if (currType == 3)
                        tipType = 8  // 第二个.号
                }
                // After a digit, an opening bracket, function, z or constant is refused with error
                // 4; another digit is allowed only while isWithinDigitLimit finds fewer than 15
                // digits at the end of the display.
                4 -> // prevToken is num  前面是数字
                    tipType = if (currType != 1 && currType != 7 && currType != 8 && currType != 10) {
                        if (currType != 4) {
                            0
                        } else {
                            if (isWithinDigitLimit(findViewById<AppCompatTextView>(R.id.input).text.toString())) 0 else 4
                        }
                    } else {
                        4
                    }

                // After an operator, a closing bracket, another operator, ∛, ^ or % gives error 5.
                5 -> tipType = if (currType != 2 && currType != 5 && currType != 6 && currType != 9) 0 else 5
                6 -> tipType = if (currType != 2 && currType != 5 && currType != 6 && currType != 7 && currType != 9) 0 else 6
                7 -> tipType = if (currType != 2 && currType != 5 && currType != 6 && currType != 7 && currType != 9) 0 else 7
                // After z and after π or e, refusals use code 4, the same message text as after a
                // digit.
                8 -> tipType = if (currType != 1 && currType != 3 && currType != 8 && currType != 7 && currType != 9 && currType != 10) 0 else 4
                9 -> tipType = if (currType != 1 && currType != 6 && currType != 4 && currType != 9) 0 else 6
                10 -> tipType = if (currType != 1 && currType != 3 && currType != 4 && currType != 8 && currType != 7 && currType != 9 && currType != 10) 0 else 4
                else -> {
                    tipType = 0
                }
            }
            error = tipType
        }


        // 小数点重置
        if (error == 0 && (currToken == ".")) { // 是否小数点重置
            // Scans every recorded token: a "." increments j and any operator, function or bracket
            // resets it, so j counts the points in the current number. The tokens "1", ".", "5"
            // followed by . give j = 1 and error 8, while "1", ".", "5", "+", "2" reset at "+" and
            // allow the point.
            val size = tokenCount - 1
            var j = 0
            for (i in 0..size) {
                if (tokens[i] != null && tokens[i] == ".") { // 是否进行输入的字符为小数点
                    j++ // 第几个小数点
                }
                if (tokens[i] != null && listOf(
                        "sin",
                        "cos",
                        "tan",
                        "cot",
                        "log",
                        "ln",
                        "!",
                        "∛",
                        "^",
                        "÷",
                        "×",
                        "-",
                        "+",
                        "(",
                        ")"
                    ).contains(tokens[i])
                ) {
                    j = 0
                }
            }
            if (j + 1 > 1) error = 8
        }

        // 括号重置
        if (error == 0 && (currToken == ")")) { // 是否进行括号重置
            // The count is "(" minus ")" over all tokens; when it is 0, a ")" has nothing to close
            // and gives error 10.
            val size = tokenCount - 1
            var i = 0
            for (j in 0..size) {
                if (tokens[j] != null && tokens[j] == "(") {
                    i++
                }
                if (tokens[j] != null && tokens[j] == ")") {
                    i--
                }
            }
            if (i == 0) error = 10
        }

        // 判断是否还有没有加全的括号
        var missing = 0
        // Before "=", j counts unclosed brackets. If the display ends in a digit they are closed
        // automatically, so "sin(30" becomes "sin(30)" and missing stays 0. Otherwise error 9
        // reports how many are missing, so "(2+" reports 1.
        if (error == 0 && (currToken == "=")) {
            var c: String?
            var j: Int
            val size = tokenCount - 1
            j = 0
            for (i in 0..size) {
                if (tokens[i] != null && tokens[i] == "(") {
                    j++
                }
                if (tokens[i] != null && tokens[i] == ")") {
                    j--
                }
            }
            if (j > 0) {
                var temp2 = findViewById<TextViewStyle>(R.id.input).text.toString()
                if (temp2.isNotEmpty()) {
                    c = temp2.substring(temp2.length - 1)
                    if ("0123456789".indexOf(c) > -1) {
                        var i = 0
                        while (i < j) {
                            temp2 += ")"
                            i++
                        }
                        findViewById<TextViewStyle>(R.id.input).text = temp2
                        j = 0
                    } else
                        error = 9
                } else
                    error = 9
                missing = j
            }
            // With brackets balanced, "=" right after a function, root or power gives error 6, and
            // right after an operator, including a trailing minus, gives error 5.
            if (j == 0) {
                // 前一个是根号、指数或函数
                if ("∛^sincostancotlogln!".indexOf(prevToken) != -1) {
                    error = 6
                }
                // 针对最后一位也是符号，特别针对负数
                if ("+-×÷".indexOf(prevToken) != -1)
                    error = 5
            }
        }

        // tipType is recomputed from the key label alone and only selects a usage note in
        // showHint; the result of the rules above is carried on in error.
        tipType = when (currToken) {
            "MC" -> 1
            "C" -> 2
            "DRG" -> 3
            "Bksp" -> 4
            "sin" -> 5
            "cos" -> 6
            "tan" -> 7
            "log" -> 8
            "ln" -> 9
            "!" -> 10
            "∛" -> 11
            "^" -> 12
            "cot" -> 13
            else -> 0
        }
        // showHint both writes the tip and, on any error, sets accepting to false, which is what
        // stops the listener from recording or appending this key.
        showHint(missing, error, tipType, prevToken, currToken)

    }
    /**
     * The tip is the error message, if any, followed by a usage note for the listed function keys.
     * When there is neither, the tip is cleared, so a valid digit removes an earlier warning.
     */
    private fun showHint(
        missing: Int,
        error: Int,
        tipType: Int,
        prevToken: String,
        currToken: String
    ) {
        val tipField = findViewById<TextViewStyle>(R.id.tip)
        var errStr = ""
        // 出现错误时让accepting为false
        if (error != 0) {
            // This flag is checked by the listener right after handleKey returns, and the listener
            // sets it back to true at the end of the same press.
            accepting = false
        }
        // Messages name the previous or current token so that the refused pair is visible; error 9
        // also includes the number of missing brackets.
        when (error) {
            -1 -> errStr = "$currToken  不能作为第一个算符\n"
            +1 -> errStr = "$prevToken  后应输入：数字/(/./-/函数 \n"
            +2 -> errStr = "$prevToken  后应输入：)/算符 \n"
            +3 -> errStr = "$prevToken  后应输入：)/数字/算符 \n"
            +4 -> errStr = "$prevToken  后应输入：)/./数字 /算符 \n"
            +5 -> errStr = "$prevToken  后应输入：(/./数字/函数 \n"
            +6 -> errStr = "$prevToken  后应输入：(/./数字 \n"
            +7 -> errStr = "$prevToken  后应输入：(/./数字 \n"
            +8 -> errStr = "小数点重复\n"
            +9 -> errStr = "不能计算，缺少 $missing 个 )"
            +10 -> errStr = "不需要  )"
            else -> errStr = ""
        }
        // The usage notes for sin through cot are multi-line strings whose common indentation
        // trimIndent removes; any error text is placed in front.
        when (tipType) {
            0 -> tipField.text = errStr
            1 -> tipField.text = errStr + "[MC 用法: 清除记忆 MEM]"
            2 -> tipField.text = errStr + "[C 用法: 归零]"
            3 -> tipField.text = errStr + "[DRG 用法: 选择 DEG 或 rad]"
            4 -> tipField.text = errStr + "[Bksp 用法: 退格]"
            5 -> {
                val message1 = """
     ${errStr}sin 函数用法示例：
     DEG：sin30 = 0.5      rad：sin1 = 0.84
     注：与其他函数一起使用时要加括号，如：
     sin(cos45)，而不是sincos45
     """.trimIndent()
                tipField.text = message1
            }

            6 -> {
                val message1 = """
     ${errStr}cos 函数用法示例：
     DEG：cos60 = 0.5      rad：cos1 = 0.54
     注：与其他函数一起使用时要加括号，如：
     cos(sin45)，而不是cossin45
     """.trimIndent()
                tipField.text = message1
            }

            7 -> {
                val message1 = """
     ${errStr}tan 函数用法示例：
     DEG：tan45 = 1      rad：tan1 = 1.55
     注：与其他函数一起使用时要加括号，如：
     tan(cos45)，而不是tancos45
     """.trimIndent()
                tipField.text = message1
            }

            8 -> {
                val message1 = """
     ${errStr}log 函数用法示例：
     log10 = log(5+5) = 1
     注：与其他函数一起使用时要加括号，如：
     log(tan45)，而不是logtan45
     """.trimIndent()
                tipField.text = message1
            }

            9 -> {
                val message1 = """
     ${errStr}ln 函数用法示例：
     ln10 = le(5+5) = 2.3   lne = 1
     注：与其他函数一起使用时要加括号，如：
     ln(tan45)，而不是lntan45
     """.trimIndent()
                tipField.text = message1
            }

            10 -> {
                val message1 = """
     ${errStr}! 函数用法示例：
     !3 = !(1+2) = 3×2×1 = 6
     注：与其他函数一起使用时要加括号，如：
     !(log1000)，而不是!log1000
     """.trimIndent()
                tipField.text = message1
            }

            11 -> {
                val message1 = """
     ${errStr}∛ 用法示例：开任意次根号
     如：27开3次根为  3∛27 = 3
     注：与其他函数一起使用时要加括号，如：
     (函数)∛(函数) ， (log100)∛(!3) = 2.45
     """.trimIndent()
                tipField.text = message1
            }

            12 -> {
                val message1 = """
     ${errStr}^ 用法示例：开任意次平方
     如：2的3次方为  2^3 = 8
     注：与其他函数一起使用时要加括号，如：
     (函数)∛(函数) ， (!3)^(log100) = 36
     """.trimIndent()
                tipField.text = message1
            }

            13 -> {
                val message1 = """
     ${errStr}cot 函数用法示例：
     DEG：cot45 = 1      rad：cot1 = 1.55
     注：与其他函数一起使用时要加括号，如：
     cot(cos45)，而不是cotcos45
     """.trimIndent()
                tipField.text = message1
            }

            else -> tipField.text = errStr
        }
    }

    /**
     * 判断末尾的数字（忽略逗号和小数点）是否少于15位，达到15位时不能再输入数字。
     */
    private fun isWithinDigitLimit(token: String): Boolean {
        // Counts digits from the end of the display, treating points as part of the number and
        // stopping at the first other character. "2+12.5" counts 3 and returns true;
        // "123,456,789,012,345" has 15 digits once commas are removed and returns false, so a 16th
        // digit is refused.
        var digitCount = 0
        val digits = Regex(",").replace(token, "")
        for (i in digits.length - 1 downTo 0) {
            if (digits[i] >= '0' && digits[i] <= '9') {
                digitCount++
                if (digitCount >= 15) {
                    return false
                }
            } else if (digits[i] != '.') {
                return true
            }
        }
        return true
    }

    // ================= Evaluator 计算类 =================

    /**
     * 计算表达式：不含运算符时直接显示到结果栏，
     * 否则按运算符优先级分割并计算。
     */
    class Evaluator(
        private val layRemark: LinearLayout,
        private val degreeFlag: Boolean,
        private val result_view: TextView,
        private var history: String,
        var mLastResult: String,
        private val input: AppCompatTextView,
        private val str_old: String,
        private val context: Context,
        private val tip: TextView,
        private val mem: TextView,
        private val soundOn: Boolean
    ) {
        /**
         * Size of each of the three stacks that evaluate allocates per call. Evaluator is a nested
         * class, so it holds no reference to the fragment and works only on the views and values
         * passed to its constructor.
         */
        private val capacity = 500

        // 将结果转换成合适的格式
        fun roundResult(n: Double) =
            DecimalFormat("0.#############", DecimalFormatSymbols(Locale.ROOT))
                .format(n)
                .toDouble()

        // 计算阶乘
        fun factorial(d: Double): Double {
            // Multiplies 1, 2 and so on up to the largest integer not above d, so 5 gives 120, 0
            // gives 1 and 3.5 gives 6; callers refuse negatives and values above 170 before
            // calling it.
            var counter = 1
            var returned = 1.0
            while (counter <= d) {
                returned *= counter
                counter++
            }
            return returned
        }
        // 表达式是否包含操作符
        fun containsOperator(str: String): Boolean {
            // A string with none of these characters, such as "5", is taken as a plain number and
            // shown without any parsing.
            for (i in str.indices) {
                if ("+-×÷()sctpgl!∛^%".indexOf(str[i]) >= 0) {
                    return true
                }
            }
            return false
        }

        /**
         * Reads numbers left to right with a StringTokenizer and pushes them onto results, and
         * pushes operators with their priorities onto the parallel arrays. Before an operator is
         * pushed, stacked operators of equal or higher priority are applied. After the scan the
         * rest are applied from the top. The value left in results[0] is formatted and shown;
         * otherwise an error is written to the input view and nothing is stored.
         */
        fun evaluate(
            rawExpression: String?,
            str: String,
            input: AppCompatTextView
        ) {

            // Fresh stacks are made on each call, so nothing carries over between evaluations.
            val priorities = IntArray(capacity)
            val results = DoubleArray(capacity)
            val operators = CharArray(capacity)

            // Every operator and function code is a delimiter, so nextToken returns the number
            // texts in order. It is called once for each number the scan finds, which keeps the
            // two in step. E is not a delimiter, so "1.5E3" stays one token.
            val expToken = StringTokenizer(
                str,
                "+-×÷()sctpglijkq!∛^%"
            )

            // A string with no operator is already the answer, so "5" shows "=5"; this path skips
            // the stacks and stores the history entry directly.
            if (!containsOperator(str)) {
                val resultText = "=$str"

                result_view.visibility = View.VISIBLE
                input.alpha = 0.8f
                layRemark.visibility = View.VISIBLE
                result_view.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    TextAutoSizer.computeFittedTextSize(context, result_view, resultText)
                )
                result_view.text = resultText
                // The constructor's history value is replaced here by the display text plus the
                // result text, such as "5=5".
                history = input.text.toString() + result_view.text.toString()

                mLastResult = str
                if (soundOn) {
                    // Handler() binds to the calling thread's Looper. The number is spoken 300 ms
                    // later and reads mLastResult at that moment.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            CalcSoundPlayer.getInstance().playNumber(mLastResult)
                        }
                    }, 300)
                }
                // History entries have the form expression=result, then "&", the formatted time,
                // "&" and the remark marker. The list is trimmed from the front, so with 53
                // entries the oldest 3 go and at most 50 remain.
                var list = DataShare.readStringList("history")
                history += "&" + SimpleDateFormat("yyyy/MM/dd HH:mm").format(System.currentTimeMillis())
                history += "&添加备注"
                list!!.add(history)
                if (list.size >= 50) {
                    val minus = list.size - 50
                    for (i in 0..<minus) {
                        list.removeAt(0)
                    }
                }
                DataShare.writeStringList("history",list)
                return
            }

            // operatorsIndex and resultsIndex are the heights of the operator and value stacks;
            // bracketOffset is the current bracket depth times 4 and is added to every operator
            // priority.
            var operatorsIndex = 0
            var resultsIndex = 0
            var bracketOffset = 0
            // sign becomes -1 only for a "-" that opens the string or follows "(" and applies to
            // the next number; such a minus is not pushed as an operator.
            var sign = 1
            var i = 0

            while (i < str.length) {
                val currentChar = str[i]
                // 对负数的处理
                if (i == 0) {
                    if (currentChar == '-')
                        sign = -1
                } else {
                    if (str[i - 1] == '(' && currentChar == '-')
                        sign = -1
                }

                // number digester
                if ((currentChar <= '9' && currentChar >= '0') || currentChar == '.' || currentChar == 'E') {
                    // The scan then moves i to the end of the number and steps back one, so the
                    // i++ at the bottom of the loop lands on the next character. In "12+3" the
                    // number starts at 0, i stops at 2 on "+", is set back to 1, and the loop
                    // continues at 2.
                    val token = expToken.nextToken()// 取出这个数值
                    // Logs the starting character and index of each number under the tag "jdoe".
                    Log.e("jdoe", "$currentChar--->$i")
                    var tempchar = str[i]

                    while ((tempchar <= '9' && tempchar >= '0') || tempchar == '.' || tempchar == 'E') {
                        i++
                        if (i >= str.length)
                            break
                        tempchar = str[i]
                    }
                    i--
                    when {
                        // A lone point becomes the value 0.
                        token == "." -> {
                            results[resultsIndex] = 0.0
                            resultsIndex++
                        }

                        else -> {

                            // A token that Double parsing rejects ends evaluation with error 5,
                            // shown with the converted string str rather than the typed
                            // expression.
                            try {
                                results[resultsIndex] = token.toDouble() * sign
                                resultsIndex++
                                sign = 1
                            } catch (e: Exception) {
                                showError(5, str)
                                return
                            }
                        }

                    }

                }


                // Brackets are never pushed; each "(" raises the priority of every operator inside
                // by 4, which puts them above any operator outside, whose priority is at most 4.
                // In "2×(3+4)", × has 2 and + has 5, so 3+4 is done first and the result is 14.
                if (currentChar == '(') {
                    bracketOffset += 4
                }
                if (currentChar == ')') {
                    bracketOffset -= 4
                }
                // Only a binary minus counts here, since a sign minus left sign at -1.
                if (currentChar == '-' && sign == 1 // 减
                    || currentChar == '+'// 加
                    || currentChar == '×'// 乘
                    || currentChar == '÷'// 除
                    || currentChar == 's'// 正弦
                    || currentChar == 'c'// 余弦
                    || currentChar == 't'// 正切
                    || currentChar == 'p'// 余切
                    || currentChar == 'i'// 反正弦
                    || currentChar == 'j'// 反余弦
                    || currentChar == 'k'// 反正切
                    || currentChar == 'q'// 反余切
                    || currentChar == 'g'// 对数
                    || currentChar == 'l'//自然对数
                    || currentChar == '!'// 阶乘
                    || currentChar == '∛'// 开方
                    || currentChar == '^'// 指数
                    || currentChar == '%'//百分比
                ) {
                    // Priorities are 1 for + and -, 2 for × and ÷, 3 for functions, ! and %, and 4
                    // for ∛ and ^, each plus bracketOffset. In "2+3×4", × with 2 sits above + with
                    // 1, so 3×4 is applied first and the result is 14.
                    val priority = when {
                        currentChar == '!' || currentChar == '%' -> bracketOffset + 3
                        currentChar == '+' || currentChar == '-' -> bracketOffset + 1
                        currentChar == 'c' || (currentChar == 'g') -> bracketOffset + 3
                        currentChar == '×' || currentChar == '÷' -> bracketOffset + 2
                        currentChar == 'p' || currentChar == 'q' -> bracketOffset + 3
                        currentChar == 's' || currentChar == 't' -> bracketOffset + 3
                        currentChar == 'i' || currentChar == 'j' -> bracketOffset + 3
                        currentChar == 'k' || currentChar == 'l' -> bracketOffset + 3
                        else -> bracketOffset + 4
                    }
                    // do the calculation or push,we can always do this for the first element
                    if (operatorsIndex == 0 || priorities[operatorsIndex - 1] < priority) {
                        // An operator of strictly higher priority than the top of the stack is
                        // pushed without any reduction.
                        priorities[operatorsIndex] = priority
                        operators[operatorsIndex] = currentChar
                        operatorsIndex++
                    } else {
                        // Operators are applied from the top while their priority is at least the
                        // new one, so equal priorities run left to right. In "8-3-2", sent as
                        // "8-1×3-1×2", the second minus first reduces the left part to 5, giving
                        // 3.
                        do {

                            // Binary operators combine the top two values into
                            // results[resultsIndex - 2], and the decrement at the end of the loop
                            // body drops the top. Unary ones (functions, !, % and ∛ with one
                            // value) replace the top value and add one to resultsIndex, so that
                            // decrement leaves the count unchanged.
                            when (operators[operatorsIndex - 1]) {
                                '+' ->{
                                    results[resultsIndex - 2] = (
                                            results[resultsIndex - 2] +
                                                    results[resultsIndex - 1])

                                }

                                '-' ->{
                                    results[resultsIndex - 2] = results[resultsIndex - 2] -
                                            results[resultsIndex - 1]

                                }
                                '×' ->{
                                    results[resultsIndex - 2] = results[resultsIndex - 2] *
                                            results[resultsIndex - 1]
                                }
                                '÷' ->{
                                    // Division by zero stops with error 1, shown against the typed
                                    // expression str_old.
                                    if (results[resultsIndex - 1] == 0.0) {
                                        showError(1, str_old)
                                        return
                                    }
                                    results[resultsIndex - 2] = results[resultsIndex - 2] / results[resultsIndex - 1]
                                }
                                '!' ->
                                    if (results[resultsIndex - 1] > 170) {
                                        // Factorials are refused above 170 with error 3 and for
                                        // negatives with error 2.
                                        showError(3, str_old)
                                        return
                                    } else if (results[resultsIndex - 1] < 0) {
                                        showError(2, str_old)
                                        return
                                    } else {
                                        results[resultsIndex - 1] =
                                            factorial(results[resultsIndex - 1])
                                        resultsIndex++
                                    }

                                '∛' ->
                                    if (resultsIndex == 1) {
                                        // With only one value on the stack, ∛ takes its square
                                        // root, so "∛16" gives 4; a negative value gives error 2.
                                        if (results[resultsIndex - 1] < 0) {
                                            showError(2, str_old)
                                            return
                                        }
                                        results[resultsIndex - 1] =
                                                Math.pow(results[resultsIndex - 1], 0.5)
                                        resultsIndex++
                                    } else if (results[resultsIndex - 2] == 0.0) {
                                        showError(2, str_old)
                                        return
                                    } else if (results[resultsIndex - 1] < 0
                                        && results[resultsIndex - 2] % 2 == 0.0
                                    ) {
                                        showError(2, str_old)
                                        return
                                    } else if (results[resultsIndex - 1] < 0) {
                                        // With two values, a∛b is the a-th root of b, so "3∛27"
                                        // gives 3. A zero index, or a negative radicand with an
                                        // even index, gives error 2; a negative radicand with an
                                        // odd index keeps its sign, so 3∛(-8) gives -2.
                                        results[resultsIndex - 2] = -Math.pow(
                                            Math.abs(results[resultsIndex - 1]),
                                            1.0 / results[resultsIndex - 2]
                                        )
                                    } else {
                                        results[resultsIndex - 2] = Math.pow(
                                            results[resultsIndex - 1],
                                            1.0 / results[resultsIndex - 2]
                                        )
                                    }

                                '^' -> results[resultsIndex - 2] = Math.pow(
                                    results[resultsIndex - 2],
                                    results[resultsIndex - 1]
                                )
                                '%' -> {
                                    // % divides the top value by 100, so "50%" gives 0.5.
                                    results[resultsIndex - 1] = results[resultsIndex - 1] / 100
                                    resultsIndex++
                                }
                                's' -> {
                                    // In degree mode the angle is converted as x/180·PI, so
                                    // "sin30" comes out as 0.5 after rounding.
                                    if (degreeFlag) {
                                        val radians = results[resultsIndex - 1] / 180 * PI
                                        results[resultsIndex - 1] = Math.sin(radians)
                                    } else {
                                        results[resultsIndex - 1] =
                                            Math.sin(results[resultsIndex - 1])
                                    }
                                    resultsIndex++
                                }

                                'c' -> {
                                    if (degreeFlag) {
                                        val radians = results[resultsIndex - 1] / 180 * PI
                                        results[resultsIndex - 1] = Math.cos(radians)
                                    } else {
                                        results[resultsIndex - 1] =
                                            Math.cos(results[resultsIndex - 1])
                                    }
                                    resultsIndex++
                                }

                                't' -> {
                                    if (degreeFlag) {
                                        // tan is refused at odd multiples of 90 degrees, such as
                                        // 90 or 270, where |x|/90 % 2 equals 1. In radian mode the
                                        // same test uses PI/2 and matches only when the quotient
                                        // comes out exactly odd.
                                        if (Math.abs(results[resultsIndex - 1]) / 90 % 2 == 1.0) {
                                            showError(2, str_old)
                                            return
                                        } else {
                                            val radians = results[resultsIndex - 1] / 180 * PI
                                            results[resultsIndex - 1] = Math.tan(radians)
                                        }
                                    } else if (Math.abs(results[resultsIndex - 1])
                                        / (PI / 2) % 2 == 1.0
                                    ) {
                                        showError(2, str_old)
                                        return
                                    } else {
                                        results[resultsIndex - 1] = Math.tan(results[resultsIndex - 1])
                                    }
                                    resultsIndex++
                                }

                                'p' -> {
                                    if (degreeFlag) {
                                        // cot is refused at multiples of 180 degrees, 0 included,
                                        // or in radian mode at values whose remainder by PI is
                                        // exactly 0.
                                        if (Math.abs(results[resultsIndex - 1]) % 180 == 0.0) {
                                            showError(2, str_old)
                                            return
                                        } else {
                                            results[resultsIndex - 1] =
                                                1 / Math.tan(results[resultsIndex - 1] / 180 * PI)
                                        }
                                    } else if (Math.abs(results[resultsIndex - 1]) % PI == 0.0) {
                                        showError(2, str_old)
                                        return
                                    } else {
                                        results[resultsIndex - 1] =
                                            1 / Math.tan(results[resultsIndex - 1])
                                    }
                                    resultsIndex++
                                }

                                'i' -> {
                                    // The inverse trig functions give degrees in degree mode
                                    // and radians in radian mode.
                                    // asin and acos are only defined on [-1, 1]. Values
                                    // outside that range give error 4 instead of NaN.
                                    if (results[resultsIndex - 1] < -1 || results[resultsIndex - 1] > 1) {
                                        showError(4, str_old)
                                        return
                                    } else {
                                        val tmp = Math.asin(results[resultsIndex - 1])
                                        results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                                    }
                                    resultsIndex++
                                }

                                'j' -> {
                                    if (results[resultsIndex - 1] < -1 || results[resultsIndex - 1] > 1) {
                                        showError(4, str_old)
                                        return
                                    } else {
                                        val tmp = Math.acos(results[resultsIndex - 1])
                                        results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                                    }
                                    resultsIndex++
                                }

                                'k' -> {
                                    // arctan has no domain check; the result is converted to
                                    // degrees in degree mode.
                                    val tmp = Math.atan(results[resultsIndex - 1])
                                    results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                                    resultsIndex++
                                }

                                'q' -> {
                                    // arccot is PI/2 minus arctan, so arccot(1) gives 45 in degree
                                    // mode.
                                    val tmp = PI / 2 - Math.atan(results[resultsIndex - 1])
                                    results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                                    resultsIndex++
                                }

                                'g' -> {
                                    // log10 needs a positive argument; anything else gives error
                                    // 2.
                                    if (results[resultsIndex - 1] <= 0) {
                                        showError(2, str_old)
                                        return
                                    }
                                    results[resultsIndex - 1] =
                                        Math.log10(results[resultsIndex - 1])
                                    resultsIndex++
                                }

                                'l' -> if (results[resultsIndex - 1] <= 0) {
                                    showError(2, str_old)
                                    return
                                } else if (results[resultsIndex - 1] == 2.718281828459) {
                                    // The value that the e key was replaced with gets exactly 1
                                    // here, where Math.log of that shortened literal would come
                                    // out just below 1.
                                    results[resultsIndex - 1] =
                                        results[resultsIndex - 1] / 2.718281828459
                                    resultsIndex++
                                } else {
                                    results[resultsIndex - 1] =
                                        Math.log(results[resultsIndex - 1])
                                    resultsIndex++
                                }
                            }

                            // This decrement pairs with the increments inside the unary cases.
                            resultsIndex--
                            operatorsIndex--
                        } while (operatorsIndex > 0 && priorities[operatorsIndex - 1] >= priority)
                        // After the reductions the new operator is pushed with its own priority.
                        priorities[operatorsIndex] = priority
                        operators[operatorsIndex] = currentChar
                        operatorsIndex++
                    }
                }
                i++
            }

            // The remaining operators are applied from the top down. Here +, - and × use
            // BigDecimal built from each double's decimal string, so 0.1+0.2 gives 0.3 instead of
            // 0.30000000000000004; ÷ keeps 20 decimal places, rounded half up.
            while (operatorsIndex > 0) {
                when (operators[--operatorsIndex]) {
                    '+' ->{
                        results[resultsIndex - 2] = (
                                BigDecimal(results[resultsIndex - 2].toString()).add(
                                    BigDecimal(
                                        results[resultsIndex - 1].toString()
                                    )
                                )).toDouble()
                    }
                    '-' ->{if (resultsIndex < 2) {
                        // With fewer than two values on the stack, the method returns without
                        // showing a result or an error.
                        return
                    }
                        results[resultsIndex - 2] = (
                                BigDecimal(results[resultsIndex - 2].toString()).subtract(
                                    BigDecimal(
                                        results[resultsIndex - 1].toString()
                                    )
                                )).toDouble()
                    }

                    '×' ->{
                        // Same two-value requirement as for minus.
                        if (resultsIndex < 2) {
                            return
                        }

                        results[resultsIndex - 2] =
                            (BigDecimal(results[resultsIndex - 2].toString()).multiply(
                                BigDecimal(
                                    results[resultsIndex - 1].toString()
                                )
                            )).toDouble()
                    }
                    '÷' ->{
                        // Division by zero here also stops with error 1 against str_old.
                        if (results[resultsIndex - 1] == 0.0) {
                            showError(1, str_old)
                            return
                        }
                        results[resultsIndex - 2] =
                            (BigDecimal(results[resultsIndex - 2].toString()).divide(
                                BigDecimal(
                                    results[resultsIndex - 1].toString()
                                ), 20, BigDecimal.ROUND_HALF_UP
                            )).toDouble()
                    }
                    '!' ->
                        if (results[resultsIndex - 1] > 170) {
                            showError(3, str_old)
                            return
                        } else if (results[resultsIndex - 1] < 0) {
                            showError(2, str_old)
                            return
                        } else {
                            results[resultsIndex - 1] = factorial(results[resultsIndex - 1])
                            resultsIndex++
                        }

                    '∛' ->
                        if (resultsIndex == 1) {
                            if (results[resultsIndex - 1] < 0) {
                                showError(2, str_old)
                                return
                            }
                            results[resultsIndex - 1] =
                                Math.pow(results[resultsIndex - 1], 0.5)
                            break
                        } else if (results[resultsIndex - 2] == 0.0) {
                            showError(2, str_old)
                            return
                        } else if (results[resultsIndex - 1] < 0
                            && results[resultsIndex - 2] % 2 == 0.0
                        ) {
                            showError(2, str_old)
                            return
                        } else if (results[resultsIndex - 1] < 0) {
                            results[resultsIndex - 2] = -Math.pow(
                                Math.abs(results[resultsIndex - 1]),
                                1.0 / results[resultsIndex - 2]
                            )
                        } else {
                            results[resultsIndex - 2] = Math.pow(
                                results[resultsIndex - 1],
                                1.0 / results[resultsIndex - 2]
                            )
                        }

                    '^' -> results[resultsIndex - 2] = Math.pow(
                        results[resultsIndex - 2],
                        results[resultsIndex - 1]
                    )
                    '%' -> {
                        // As in the scan loop, % divides the top value by 100 and the increment
                        // offsets the decrement below.
                        results[resultsIndex - 1] = results[resultsIndex - 1] / 100
                        resultsIndex++
                    }
                    's' -> {
                        if (degreeFlag) {
                            val radians = results[resultsIndex - 1] / 180 * PI
                            results[resultsIndex - 1] = Math.sin(radians)
                        } else {
                            results[resultsIndex - 1] = Math.sin(results[resultsIndex - 1])
                        }
                        resultsIndex++
                    }

                    'c' -> {
                        if (degreeFlag) {
                            val radians = results[resultsIndex - 1] / 180 * PI
                            results[resultsIndex - 1] = Math.cos(radians)
                        } else {
                            results[resultsIndex - 1] = Math.cos(results[resultsIndex - 1])
                        }
                        resultsIndex++
                    }

                    't' -> {
                        if (degreeFlag) {
                            if (Math.abs(results[resultsIndex - 1]) / 90 % 2 == 1.0) {
                                showError(2, str_old)
                                return
                            } else {
                                val radians = results[resultsIndex - 1] / 180 * PI
                                results[resultsIndex - 1] = Math.tan(radians)
                            }
                        } else if (Math.abs(results[resultsIndex - 1])
                            / (PI / 2) % 2 == 1.0
                        ) {
                            showError(2, str_old)
                            return
                        } else {
                            results[resultsIndex - 1] = Math.tan(results[resultsIndex - 1])
                        }
                        resultsIndex++
                    }

                    'p' -> {
                        if (degreeFlag) {
                            if (Math.abs(results[resultsIndex - 1]) % 180 == 0.0) {
                                showError(2, str_old)
                                return
                            } else {
                                results[resultsIndex - 1] =
                                    1 / Math.tan(results[resultsIndex - 1] / 180 * PI)
                            }
                        } else if (Math.abs(results[resultsIndex - 1]) % PI == 0.0) {
                            showError(2, str_old)
                            return
                        } else {
                            results[resultsIndex - 1] = 1 / Math.tan(results[resultsIndex - 1])
                        }
                        resultsIndex++
                    }

                    'i' -> {
                        if (results[resultsIndex - 1] < -1 || results[resultsIndex - 1] > 1) {
                            showError(4, str_old)
                            return
                        } else {
                            val tmp = Math.asin(results[resultsIndex - 1])
                            results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                        }
                        resultsIndex++
                    }

                    'j' -> {
                        if (results[resultsIndex - 1] < -1 || results[resultsIndex - 1] > 1) {
                            showError(4, str_old)
                            return
                        } else {
                            val tmp = Math.acos(results[resultsIndex - 1])
                            results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                        }
                        resultsIndex++
                    }

                    'k' -> {
                        val tmp = Math.atan(results[resultsIndex - 1])
                        results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                        resultsIndex++
                    }

                    'q' -> {
                        val tmp = PI / 2 - Math.atan(results[resultsIndex - 1])
                        results[resultsIndex - 1] = if (degreeFlag) Math.toDegrees(tmp) else tmp
                        resultsIndex++
                    }

                    'g' -> {
                        if (results[resultsIndex - 1] <= 0) {
                            showError(2, str_old)
                            return
                        }
                        results[resultsIndex - 1] = Math.log10(results[resultsIndex - 1])
                        resultsIndex++
                    }

                    'l' -> if (results[resultsIndex - 1] <= 0) {
                        showError(2, str_old)
                        return
                    } else if (results[resultsIndex - 1] == 2.718281828459) {
                        // The same exact-1 case for the substituted e literal as in the scan loop.
                        results[resultsIndex - 1] = results[resultsIndex - 1] / 2.718281828459
                        resultsIndex++
                    } else {
                        results[resultsIndex - 1] = Math.log(results[resultsIndex - 1])
                        resultsIndex++
                    }

                    else -> {
                    }
                }
                // Drops the top value after each operator; the unary cases added one to cancel
                // this.
                resultsIndex--
            }

            when {
                // A result above 7.3E306 is reported as error 3 instead of being shown.
                // roundResult formats with at most 13 fraction digits using Locale.ROOT symbols,
                // so the decimal separator is '.', and parses the text back to a double.
                results[0] > 7.3E306 -> {
                    showError(3, str_old)
                    return
                }

                else -> {
                    //优化，输出太长的数字，并且输出末尾加.0直接去掉
                    var mNum = BigDecimal(roundResult(results[0])).toPlainString()
                    // mNum comes from BigDecimal(double).toPlainString(), which spells out the
                    // double's exact binary value. Short results such as 5 or 2.5 stay short, but
                    // 0.3 expands into a long string, so any text of 15 or more characters is
                    // replaced by Double.toString. That gives "0.3", or an exponent form such as
                    // "1.2345678901234568E17" for large values.
                    if(mNum.length >=15){
                        mNum = roundResult(results[0]).toString()
                    }
                    // A trailing ".0" from Double.toString is cut, so "5.0" shows as "5"; the
                    // length check keeps the substring inside the string.
                    if(mNum.length >=2) {
                        val mTag = mNum.substring(mNum.length - 2)
                        if ((".0" == mTag)) {
                            mNum = mNum.substring(0, mNum.length - 2)
                        }
                    }
                    // mLastResult is read by the delayed speech callback, so it is set before that
                    // callback is posted.
                    mLastResult = mNum
                    val resultString = "=$mNum"

                    if (soundOn) {
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                CalcSoundPlayer.getInstance().playNumber(mLastResult)
                            }
                        }, 300)
                    }
                    result_view.visibility = View.VISIBLE
                    input.alpha = 0.8f
                    layRemark.visibility = View.VISIBLE
                    result_view.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        TextAutoSizer.computeFittedTextSize(context, result_view, resultString)
                    )
                    result_view.text = resultString
                    // If the input reads "0.0", the display returns to "0" and the result is
                    // hidden.
                    if (input.text.toString() == "0.0") {
                        input.text = "0"
                        result_view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat())
                        result_view.text = "0"
                        result_view.visibility = View.INVISIBLE
                        input.alpha = 1.toFloat()
                        layRemark.visibility = View.INVISIBLE
                    }
                    // The tip tells the user to press C to continue.
                    tip.text = "计算完毕，要继续请按归零键 C"
                    // The memory line shows the typed expression with the rounded result as a
                    // double, so "2+3" gives "2+3=5.0", unlike the result view's "=5".
                    mem.text = "$str_old=${roundResult(results[0]).toString()}"
                    // The entry uses the display and result text, then the time and remark marker
                    // joined by "&"; the stored list is trimmed to 50 entries as in the
                    // no-operator path.
                    history = input.text.toString() + result_view.text.toString()

                    history += "&" + SimpleDateFormat("yyyy/MM/dd HH:mm").format(System.currentTimeMillis())
                    history += "&添加备注"

                    var list = DataShare.readStringList("history")
                    list.add(history)
                    if (list.size >= 50) {
                        for (i in 0..<list.size - 50) {
                            list.removeAt(0)
                        }
                    }
                    DataShare.writeStringList("history",list)
                }

            }
        }


        /**
         * Maps codes 1 to 5 to string resources; any other code leaves the message empty. The
         * input view gets the expression in quotes followed by the message. Because isInputValid
         * rejects the quote character, the next digit, operator, function key or Bksp resets the
         * display instead of editing it.
         */
        fun showError(errorCode: Int, str: String) {
            var errMsg = ""
            when (errorCode) {
                1 -> errMsg = context.resources.getString(com.hj.taxandloan.R.string.not_divide_zero)
                2 -> errMsg = context.resources.getString(com.hj.taxandloan.R.string.error_function)
                3 -> errMsg = context.resources.getString(com.hj.taxandloan.R.string.cal_max)
                4 -> errMsg = context.resources.getString(com.hj.taxandloan.R.string.cal_definition_max)
                5 -> errMsg = context.resources.getString(com.hj.taxandloan.R.string.cal_error)
            }
            // str is str_old for every code except 5, which passes the converted string.
            val outString = "\"$str\": $errMsg"
            input.text = outString
            tip.text = errMsg + "\n计算完毕，要继续请按归零键 C"
        }


    }

}
