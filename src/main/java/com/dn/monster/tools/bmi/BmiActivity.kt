/*
 * Runs a BMI calculator screen where an on-screen keypad types into either the weight field or the
 * height field, whichever was tapped last. Each digit and dot key has its own listener, and every
 * one of them calls appendToActiveField, which checks and edits the field that activeField
 * selects. Backspace and clear also act only on that field. The unit popups store their choice in
 * PrefsStore, and calculateBmi reads it back from there rather than from the unit labels. The BMI
 * is then computed with BigDecimal and sent to BmiResultActivity together with the values as they
 * were typed.
 */
package com.dn.monster.tools.bmi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import app.relation.DecimalInputFilter
import app.relation.PrefsStore
import app.tools.bmi.BmiHeightPopup
import app.tools.bmi.BmiWeightPopup
import com.dn.framework.base.BaseActivity
import com.dn.monster.databinding.ActivityBmiBinding
import com.hj.taxandloan.R
import java.math.BigDecimal

class BmiActivity : BaseActivity() {

    lateinit var binding: ActivityBmiBinding
    var activeField = 0 // 0-体重，1-身高

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.main_bg_color_light_1)
        binding = ActivityBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        binding.weightValueView.setFilters(arrayOf(DecimalInputFilter(5, 2)))
        binding.heightValueView.setFilters(arrayOf(DecimalInputFilter(5, 2)))
        // Each key's listener sends the button's own label text, so what appears on a key is
        // exactly what gets appended.
        binding.zeroButton.setOnClickListener(ZeroKeyClickListener(binding, this))
        binding.oneButton.setOnClickListener(OneKeyClickListener(binding, this))
        binding.twoButton.setOnClickListener(TwoKeyClickListener(binding, this))
        binding.threeButton.setOnClickListener(ThreeKeyClickListener(binding, this))
        binding.fourButton.setOnClickListener(FourKeyClickListener(binding, this))
        binding.fiveButton.setOnClickListener(FiveKeyClickListener(binding, this))
        binding.sixButton.setOnClickListener(SixKeyClickListener(binding, this))
        binding.sevenButton.setOnClickListener(SevenKeyClickListener(binding, this))
        binding.eightButton.setOnClickListener(EightKeyClickListener(binding, this))
        binding.nineButton.setOnClickListener(NineKeyClickListener(binding, this))
        binding.dotButton.setOnClickListener(DotKeyClickListener(binding, this))
        binding.backspaceView.setOnClickListener {
            // Empty or one-character text resets to "0" rather than blank, so later digit input
            // still has something to parse. For example, "7" becomes "0" and "72.5" becomes "72.".
            val targetView = if (activeField == 0) binding.weightValueView else binding.heightValueView
            if (TextUtils.isEmpty(targetView.text) || targetView.text.toString().length == 1) targetView.text = "0"
            else targetView.text = targetView.text.toString().substring(0, targetView.text.toString().length - 1)
        }
        binding.clearAllButton.setOnClickListener {
            // Only the active field is reset; the other field keeps its value.
            val targetView = if (activeField == 0) binding.weightValueView else binding.heightValueView
            targetView.text = "0"
        }
        binding.calculateButton.setOnClickListener { calculateBmi() }
        binding.weightValueView.setOnClickListener {
            activeField = 0
            highlightField(activeField)
        }
        binding.heightValueView.setOnClickListener {
            activeField = 1
            highlightField(activeField)
        }
        binding.weightUnitView.setOnClickListener {
            val weightPopup = BmiWeightPopup.Companion().getInstance(this@BmiActivity)
            weightPopup.setListener(object : BmiWeightPopup.OnWeightModeListener {
                override fun onModeSelected(index: Int) {
                    updateWeightUnit(index)
                }
            })
            weightPopup.show(it)
        }
        binding.heightUnitView.setOnClickListener {
            val heightPopup = BmiHeightPopup.Companion().getInstance(this@BmiActivity)
            heightPopup.setListener(object : BmiHeightPopup.OnHeightModeListener {
                override fun onModeSelected(index: Int) {
                    updateHeightUnit(index)
                }
            })
            heightPopup.show(it)
        }
        // Restoring the saved modes goes through the same setters the popups use, so each stored
        // value is written back before its label is set.
        updateWeightUnit(PrefsStore.readInt("bmi_weight_mode_key"))
        updateHeightUnit(PrefsStore.readInt("bmi_height_mode_key"))
    }

    /**
     * Gives the active field the accent color and the other field the normal text color. Any index
     * other than 0 or 1 leaves both colors unchanged.
     */
    fun highlightField(index: Int) {
        when (index) {
            0 -> {
                binding.weightValueView.setTextColor(resources.getColor(R.color.main_bg_color_light_1))
                binding.heightValueView.setTextColor(resources.getColor(R.color.main_text_color))
            }
            1 -> {
                binding.heightValueView.setTextColor(resources.getColor(R.color.main_bg_color_light_1))
                binding.weightValueView.setTextColor(resources.getColor(R.color.main_text_color))
            }
        }
    }

    fun appendToActiveField(keyword: String) {
        val targetView = if (activeField == 0) binding.weightValueView else binding.heightValueView
        appendToField(targetView, keyword)
    }

    /**
     * Builds the new text from the current text and the key, then validates it; the dot is
     * recognised by comparing against the dot button's label. A dot is refused when one is already
     * present or the field is empty. The 600 limit is checked on the value before the key is
     * added, so "599" plus "9" still becomes "5999". If any parse throws, the original text is put
     * back.
     */
    fun appendToField(targetView: TextView, keyword: String) {
        val originData = targetView.text.toString()
        val dotButtonText = binding.dotButton.text.toString()
        try {
            val finalData: String
            if (keyword == dotButtonText) {
                if (originData.contains(dotButtonText) || TextUtils.isEmpty(originData)) return
                else {
                    val originInt = originData.toInt()
                    if (originInt >= 600) return
                    else finalData = originInt.toString() + keyword
                }
            } else {
                // A dot in the last position means this is the first decimal digit: "72." plus "5"
                // parses to 72.5 and shows as "72.5".
                if (originData.indexOf(dotButtonText) == originData.length - 1) finalData =
                    (originData + keyword).toDouble().toString()
                else if (originData.indexOf(dotButtonText) > -1) {
                    val strArray = originData.split(dotButtonText)
                    val suffixArray = strArray.get(1)
                    // At most two decimal digits are allowed. For example, "72.5" plus "3" gives
                    // "72.53", but a further digit is ignored.
                    if (suffixArray.length >= 2) return
                    else if (keyword == "0") {
                        val originDouble = originData.toDouble()
                        if (originDouble >= 600) return
                        else finalData = originDouble.toString() + keyword
                    } else {
                        val originDouble = originData.toDouble()
                        if (originDouble >= 600) return
                        else finalData = originDouble.toString() + keyword
                    }
                } else {
                    val originInt = originData.toInt()
                    if (originInt >= 600) return
                    else if (originInt == 0) finalData = keyword
                    else finalData = originInt.toString() + keyword
                }
            }
            targetView.text = finalData
        } catch (e: Exception) {
            targetView.text = originData
        }
    }

    /**
     * The index is saved before the label is chosen, so an unlisted index is still stored.
     * calculateBmi treats any mode other than 1 as kilograms.
     */
    fun updateWeightUnit(index: Int) {
        PrefsStore.writeInt("bmi_weight_mode_key", index)
        when (index) {
            0 -> binding.weightUnitView.text = "公斤"
            1 -> binding.weightUnitView.text = "磅"
            else -> {}
        }
    }

    /**
     * The index is saved even when it matches no label. calculateBmi treats any unlisted mode as
     * metres.
     */
    fun updateHeightUnit(index: Int) {
        PrefsStore.writeInt("bmi_height_mode_key", index)
        when (index) {
            0 -> binding.heightUnitView.text = "厘米"
            1 -> binding.heightUnitView.text = "米"
            2 -> binding.heightUnitView.text = "英尺"
            3 -> binding.heightUnitView.text = "英寸"
            else -> {}
        }
    }

    /**
     * Checks both fields, converts the units to kilograms and metres, checks the range, and only
     * then opens the result screen. Each failure shows a toast and returns.
     */
    fun calculateBmi() {
        if (TextUtils.isEmpty(binding.weightValueView.text)) {
            Toast.makeText(this, "体重不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.heightValueView.text)) {
            Toast.makeText(this, "身高不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        val weightValue = binding.weightValueView.text.toString().toDouble()
        if (weightValue <= 0) {
            Toast.makeText(this, "体重数据错误", Toast.LENGTH_SHORT).show()
            return
        }
        val heightValue = binding.heightValueView.text.toString().toDouble()
        if (heightValue <= 0) {
            Toast.makeText(this, "身高数据错误", Toast.LENGTH_SHORT).show()
            return
        }
        // The unit comes from PrefsStore, not from the label text, so it always matches the last
        // updateWeightUnit call.
        val weightMode = PrefsStore.readInt("bmi_weight_mode_key")
        val finalWeightValue = if (weightMode == 1) {
            // Pounds to kilograms: 150 lb gives about 68.04 kg.
            weightValue * 0.45359237
        } else {
            weightValue
        }
        val heightMode = PrefsStore.readInt("bmi_height_mode_key")
        // Converts height to metres: centimetres are divided by 100, feet are multiplied by 0.3048
        // and inches by 0.0254. For example, 170 cm gives 1.7 m.
        val finalHeightValue = when (heightMode) {
            0 -> {
                heightValue * 1.0 / 100
            }

            1 -> {
                heightValue
            }

            2 -> {
                heightValue * 0.3048
            }

            3 -> {
                heightValue * 0.0254
            }

            else -> {
                heightValue
            }
        }
        // The limits are checked after conversion, so they mean 300 kg and 3 m whatever unit was
        // entered.
        if (finalWeightValue > 300) {
            Toast.makeText(this, "体重数据错误", Toast.LENGTH_SHORT).show()
            return
        }
        if (finalHeightValue > 3) {
            Toast.makeText(this, "身高数据错误", Toast.LENGTH_SHORT).show()
            return
        }
        val bigWeight = BigDecimal(finalWeightValue)
        val bigHeight = BigDecimal(finalHeightValue)
        val bigHeightValue = bigHeight.multiply(bigHeight)
        // BMI is weight divided by height squared, rounded half-up to two decimals. For example,
        // 68.04 / (1.7 × 1.7) = 68.04 / 2.89 gives "23.54". toPlainString keeps the result out of
        // exponent notation.
        val bmiValue = bigWeight.divide(bigHeightValue, 2, BigDecimal.ROUND_HALF_UP).toPlainString()
        val intent = Intent(this, BmiResultActivity::class.java)
        // The weight and height extras are the typed values in the chosen units, not the converted
        // ones; only the BMI string reflects the conversion.
        intent.putExtra("bmi_weight_value_key", weightValue)
        intent.putExtra("bmi_height_value_key", heightValue)
        intent.putExtra("bmi_value_key", bmiValue)
        startActivity(intent)
    }
}
