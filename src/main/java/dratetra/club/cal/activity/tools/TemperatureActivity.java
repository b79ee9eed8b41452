/*
 * Converts a temperature typed into any one of five fields (Celsius, Fahrenheit, Kelvin, Rankine,
 * Réaumur) into the other four as the user types, using an on-screen key grid instead of the
 * system keyboard. A key click appends its label to the focused field, which fires the
 * TextWatcher; updateHint works out the source unit from focus, and convert calls the matching
 * convertFrom method to overwrite the other four fields. onFocusChange keeps the watcher attached
 * only to the focused field, so writing results into the others does not start another conversion.
 * Every result is rounded half-up to at least two decimals, or to as many as the input has.
 */
package dratetra.club.cal.activity.tools;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import dratetra.club.cal.activity.BaseActivity;

/**
 * 温度
 */
public class TemperatureActivity extends BaseActivity implements View.OnFocusChangeListener, TextWatcher

{
    //  摄氏度
    private TextView tvSSD;
    private EditText etSSD;
    //  华氏度
    private TextView tvHSD;
    private EditText etHSD;
    //  绝对温度
    private TextView tvE;
    private EditText etE;
    //  兰氏度
    private TextView tvLSD;
    private EditText etLSD;
    //   烈氏度
    private TextView tvLSD2;
    private EditText etLSD2;
    //  数字控件
    private TextView[] list;
    /**
     * Loop index for initDigitListeners kept as a field; the click handlers use the captured
     * digitView rather than j, so its final value does not matter.
     */
    private int j;
    /**
     * Resource ids of the keypad keys; the text label of each key is what gets appended to the
     * focused field.
     */
    private final int[] nums = new int[]
            {
                    R.id.m2, R.id.m3, R.id.m4, R.id.m5, R.id.m6, R.id.m7, R.id.m8, R.id.m9, R.id.m_, R.id.ma, R.id.fe
            };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.az);
        FrameLayout frameCancel = (FrameLayout) findViewById(R.id.bo);
        frameCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The cancel frame simply closes the screen.
                finish();
            }
        });
        // initDigitViews must run before initDigitListeners, whose loop bound is list.length;
        // initViews sets up the five fields that the key handlers write to.
        initDigitViews();
        initViews();
        initDigitListeners();
    }

    /**
     * 初始化数字keys
     */
    private void initDigitViews()
    {
        list = new TextView[nums.length];
        for (int i = 0; i < list.length; i++)
        {
            list[i] = (TextView) findViewById(nums[i]);
        }
    }

    /**
     * 初始化视图
     */
    private void initViews()
    {

        //  摄氏度
        tvSSD = (TextView) findViewById(R.id.jb);
        etSSD = (EditText) findViewById(R.id.j6);
        // Each field reports focus changes to onFocusChange, which moves both the label highlight
        // and the text watcher to it.
        etSSD.setOnFocusChangeListener(this);

        //  华氏度
        tvHSD = (TextView) findViewById(R.id.jc);
        etHSD = (EditText) findViewById(R.id.j7);
        etHSD.setOnFocusChangeListener(this);

        //  绝对温度
        tvE = (TextView) findViewById(R.id.jd);
        etE = (EditText) findViewById(R.id.j8);
        etE.setOnFocusChangeListener(this);

        //  兰氏度
        tvLSD = (TextView) findViewById(R.id.je);
        etLSD = (EditText) findViewById(R.id.j9);
        etLSD.setOnFocusChangeListener(this);

        //   烈氏度
        tvLSD2 = (TextView) findViewById(R.id.jf);
        etLSD2 = (EditText) findViewById(R.id.j_);
        etLSD2.setOnFocusChangeListener(this);

        //  设置输入软键盘隐藏
        disableSoftInput(etSSD);
        disableSoftInput(etHSD);
        disableSoftInput(etE);
        disableSoftInput(etLSD);
        disableSoftInput(etLSD2);

        // Celsius starts as the input field; when focus moves to it, the listener set above
        // attaches the watcher.
        etSSD.requestFocus();

        // 清除button
        TextView tvClear = (TextView) findViewById(R.id.dd);
        tvClear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clearing the focused field fires its watcher with empty text, which updateHint
                // ignores, so the other four fields have to be cleared here too.
                etSSD.setText("");
                etHSD.setText("");
                etE.setText("");
                etLSD.setText("");
                etLSD2.setText("");
            }
        });

        // 删除button
        ImageView ivDelete = (ImageView) findViewById(R.id.bm);
        ivDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only the focused field loses a character; if none of the five is focused, the
                // press does nothing.
                if (etSSD.isFocused())
                {
                    deleteLastChar(TemperatureActivity.this.etSSD);
                } else if (etHSD.isFocused())
                {
                    deleteLastChar(TemperatureActivity.this.etHSD);
                } else if (etE.isFocused())
                {
                    deleteLastChar(TemperatureActivity.this.etE);
                } else if (etLSD.isFocused())
                {
                    deleteLastChar(TemperatureActivity.this.etLSD);
                } else if (etLSD2.isFocused())
                {
                    deleteLastChar(TemperatureActivity.this.etLSD2);
                }
            }
        });
    }

    /**
     * 禁用软键盘
     */
    private void disableSoftInput(EditText editText)
    {
        // On API level 10 and below, TYPE_NULL keeps the keyboard from opening.
        if (android.os.Build.VERSION.SDK_INT <= 10)
        {
            editText.setInputType(InputType.TYPE_NULL);
        } else
        {
            try
            {
                // Newer levels call setShowSoftInputOnFocus(false) through reflection; if the
                // lookup or the call throws, the exception is dropped and the field keeps its
                // default keyboard behaviour.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e)
            {
            }
        }
    }

    /**
     * 删除输入的字符
     */
    private void deleteLastChar(EditText editText)
    {
        String s = editText.getText().toString();
        // Empty text has nothing to delete, so the method returns without touching any field.
        if (TextUtils.isEmpty(s))
        {
            return;
        } else if (s.length() > 1)
        {
            // Example: "12.5" becomes "12.", and the cursor moves back to the end; the watcher
            // then parses "12." as 12.0, so the other fields update.
            s = s.substring(0, s.length() - 1);
            editText.setText(s);
            editText.setSelection(editText.getText().length());
        } else
        {
            //   全清空
            etSSD.setText("");
            etHSD.setText("");
            etE.setText("");
            etLSD.setText("");
            etLSD2.setText("");
        }
    }

    /**
     * 计算小数的长度
     */
    private int countDecimals(String s)
    {
        // Returns the count of digits after the first dot, never fewer than 2. Examples: "12"
        // gives 2, "3.5" gives max(2, 1) = 2, and "1.234" gives 5 - 1 - 1 = 3.
        int index = s.indexOf(".");
        if (index < 0)
        {
            return 2;
        } else
        {
            return Math.max(2, s.length() - index - 1);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b)
    {
        // Only gaining focus is handled; a loss of focus is ignored because the field that gains
        // focus gets its own call.
        if (b)
        {
            // Each branch gives the focused field's label color ej and the other labels a7, then
            // adds the watcher to the focused field and removes it from the other four, so the
            // setText calls convert makes on those fields do not trigger another conversion.
            if (view.getId() == R.id.j6)
            {
                tvSSD.setTextColor(getResources().getColor(R.color.ej));
                tvHSD.setTextColor(getResources().getColor(R.color.a7));
                tvE.setTextColor(getResources().getColor(R.color.a7));
                tvLSD.setTextColor(getResources().getColor(R.color.a7));
                tvLSD2.setTextColor(getResources().getColor(R.color.a7));

                //   摄氏度输入框
                etSSD.addTextChangedListener(this);
                etHSD.removeTextChangedListener(this);
                etE.removeTextChangedListener(this);
                etLSD.removeTextChangedListener(this);
                etLSD2.removeTextChangedListener(this);
            } else if (view.getId() == R.id.j7)
            {
                //   华氏度输入框
                tvSSD.setTextColor(getResources().getColor(R.color.a7));
                tvHSD.setTextColor(getResources().getColor(R.color.ej));
                tvE.setTextColor(getResources().getColor(R.color.a7));
                tvLSD.setTextColor(getResources().getColor(R.color.a7));
                tvLSD2.setTextColor(getResources().getColor(R.color.a7));

                etSSD.removeTextChangedListener(this);
                etHSD.addTextChangedListener(this);
                etE.removeTextChangedListener(this);
                etLSD.removeTextChangedListener(this);
                etLSD2.removeTextChangedListener(this);
            } else if (view.getId() == R.id.j8)
            {
                //   绝对温度（即开氏度K）
                tvSSD.setTextColor(getResources().getColor(R.color.a7));
                tvHSD.setTextColor(getResources().getColor(R.color.a7));
                tvE.setTextColor(getResources().getColor(R.color.ej));
                tvLSD.setTextColor(getResources().getColor(R.color.a7));
                tvLSD2.setTextColor(getResources().getColor(R.color.a7));

                etSSD.removeTextChangedListener(this);
                etHSD.removeTextChangedListener(this);
                etE.addTextChangedListener(this);
                etLSD.removeTextChangedListener(this);
                etLSD2.removeTextChangedListener(this);
            } else if (view.getId() == R.id.j9)
            {
                //   兰氏度
                tvSSD.setTextColor(getResources().getColor(R.color.a7));
                tvHSD.setTextColor(getResources().getColor(R.color.a7));
                tvE.setTextColor(getResources().getColor(R.color.a7));
                tvLSD.setTextColor(getResources().getColor(R.color.ej));
                tvLSD2.setTextColor(getResources().getColor(R.color.a7));

                etSSD.removeTextChangedListener(this);
                etHSD.removeTextChangedListener(this);
                etE.removeTextChangedListener(this);
                etLSD.addTextChangedListener(this);
                etLSD2.removeTextChangedListener(this);
            } else if (view.getId() == R.id.j_)
            {
                //   烈氏度
                tvSSD.setTextColor(getResources().getColor(R.color.a7));
                tvHSD.setTextColor(getResources().getColor(R.color.a7));
                tvE.setTextColor(getResources().getColor(R.color.a7));
                tvLSD.setTextColor(getResources().getColor(R.color.a7));
                tvLSD2.setTextColor(getResources().getColor(R.color.ej));

                etSSD.removeTextChangedListener(this);
                etHSD.removeTextChangedListener(this);
                etE.removeTextChangedListener(this);
                etLSD.removeTextChangedListener(this);
                etLSD2.addTextChangedListener(this);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
        // Fires for every change to the one field carrying the watcher, including text set by
        // appendDigit and deleteLastChar.
        updateHint(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable)
    {

    }

    /**
     * 根据输入内容换算其他单位
     */
    private void updateHint(CharSequence charSequence)
    {
        Log.e("111111", "onTextChanged s=" + charSequence);
        // Empty text is ignored, so the other fields keep whatever they showed before.
        if (!TextUtils.isEmpty(charSequence))
        {
            // The focused field picks the source unit, from 0 for Celsius to 4 for Réaumur; if no
            // field is focused, nothing is converted.
            int index;
            if (etSSD.isFocused())
            {
                index = 0;
            } else if (etHSD.isFocused())
            {
                index = 1;
            } else if (etE.isFocused())
            {
                index = 2;
            } else if (etLSD.isFocused())
            {
                index = 3;
            } else if (etLSD2.isFocused())
            {
                index = 4;
            } else
            {
                return;
            }
            convert(index, charSequence.toString());
        }
    }

    /**
     * 单位转换
     *
     * @param index 0:摄氏度 1:华氏度 2:开氏度 3:兰氏度 4:列氏度
     * @param s     输入的数值
     */
    private void convert(int index, String s)
    {
        // Text with more than one dot is rejected: "1.2.3" splits into three parts and returns.
        // "5." splits into one part and parses as 5.0.
        String[] split = s.split("\\.");
        if (split.length > 2)
        {
            return;
        }
        Double temperature;
        try
        {
            temperature = Double.valueOf(s);
        } catch (NumberFormatException e)
        {
            //   输入不完整（例如只有小数点）
            return;
        }
        // Decimals come from the typed text, not from the parsed value, so "25" and "25.0" both
        // give 2 places while "25.125" gives 3.
        switch (index)
        {
            case 0:
                // Example: Celsius "25" gives decimals 2 and fills 77.00 °F, 298.15 K, 536.67 °R
                // and 20.00 °Ré, while the source field is never rewritten. Each result goes
                // through new BigDecimal(double), then setScale(decimals, HALF_UP), and
                // toPlainString avoids exponent notation.
                convertFromCelsius(temperature, countDecimals(s));
                break;
            case 1:
                // Example: "212" gives 100.00 °C, 373.15 K, 671.67 °R and 80.00 °Ré.
                convertFromFahrenheit(temperature, countDecimals(s));
                break;
            case 2:
                // Example: "0" gives -273.15 °C, -459.67 °F, 0.00 °R and (0 - 273.15) * 0.8 =
                // -218.52 °Ré.
                convertFromKelvin(temperature, countDecimals(s));
                break;
            case 3:
                convertFromRankine(temperature, countDecimals(s));
                break;
            case 4:
                // Example: "80" gives 100.00 °C, 212.00 °F, 373.15 K and 671.67 °R.
                convertFromReaumur(temperature, countDecimals(s));
                break;
        }
    }

    /**
     * 列氏度转换
     */
    private void convertFromReaumur(double temperature, int decimals)
    {
        //   摄氏度=烈氏度*1.25
        etSSD.setText(new BigDecimal(temperature * 1.25).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   华氏度=列氏度*2.25+32
        etHSD.setText(new BigDecimal((temperature * 2.25 + 32)).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   开氏度=列氏度*1.25+273.15
        etE.setText(new BigDecimal(temperature * 1.25 + 273.15).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   兰氏度=列氏度*2.25+32+459.67
        etLSD.setText(new BigDecimal(temperature * 2.25 + 32 + 459.67).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * 兰氏度转换
     */
    private void convertFromRankine(double temperature, int decimals)
    {
        //   摄氏度=(兰氏度-32-459.67)/1.8
        etSSD.setText(new BigDecimal((temperature - 32 - 459.67) / 1.8).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   华氏度=兰氏度-459.67
        etHSD.setText(new BigDecimal(temperature - 459.67).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   开氏度=兰氏度/1.8
        etE.setText(new BigDecimal(temperature / 1.8).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   列氏度=(兰氏度-459.67-32)/2.25
        etLSD2.setText(new BigDecimal((temperature - 459.67 - 32) / 2.25).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * 开氏度转换
     */
    private void convertFromKelvin(double temperature, int decimals)
    {
        //   摄氏度=开尔文度（K）-273.15
        etSSD.setText(new BigDecimal(temperature - 273.15).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   华氏度=1.8x（开氏度-273.15）+32。
        etHSD.setText(new BigDecimal(1.8 * temperature - 459.67).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   兰氏度=开氏度*1.8
        etLSD.setText(new BigDecimal(temperature * 1.8).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   列氏度=(开氏度-273.15)*0.8
        etLSD2.setText(new BigDecimal((temperature - 273.15) * 0.8).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * 华氏度转换
     */
    private void convertFromFahrenheit(double temperature, int decimals)
    {
        //   摄氏度=（华氏度-32）/1.8
        etSSD.setText(new BigDecimal(
                (temperature - 32.0d
                ) / 1.8d
        ).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   开氏度=（华氏度+459.67）/1.8
        etE.setText(new BigDecimal((temperature
                + 459.67) / 1.8d
        ).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   兰氏度=华氏度+459.67
        etLSD.setText(new BigDecimal(
                temperature + 459.67d
        ).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   列氏度=(华氏度-32)/2.25
        etLSD2.setText(new BigDecimal(
                (temperature - 32.0d
                ) / 2.25d
        ).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * 摄氏度转换
     */
    private void convertFromCelsius(double temperature, int decimals)
    {
        //   华氏度=摄氏度*1.8+32
        etHSD.setText(new BigDecimal(temperature * 1.8d + 32.0d).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   开氏度=摄氏度+273.15
        etE.setText(new BigDecimal(temperature + 273.15d).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   兰氏度=摄氏度*1.8+32+459.67
        etLSD.setText(new BigDecimal(temperature * 1.8d + 32.0d + 459.67d).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());

        //   烈摄氏度=摄氏度*0.8
        etLSD2.setText(new BigDecimal(temperature * 0.8d).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * 数字键的点击事件
     */
    private void initDigitListeners()
    {
        // Each handler captures its own final digitView, so a key appends the label it shows at
        // click time.
        for (j = 0; j < list.length; j++)
        {
            final TextView digitView = (TextView) findViewById(nums[j]);
            digitView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    appendDigit(digitView.getText().toString());
                }
            });
        }
    }

    /**
     * 追加输入的控件显示文字
     */
    private void appendDigit(String digitView)
    {
        // The key label is appended to the trimmed text of the focused field, but a "." is refused
        // when the text already has a dot, which keeps the single-dot rule that convert checks.
        // The cursor always moves to the end. Example: "3." plus "." stays "3.", while "3." plus
        // "5" becomes "3.5" and triggers a conversion.
        if (etSSD.isFocused())
        {
            String text = etSSD.getText().toString().trim();
            if (!text.contains(".") || !digitView.equals("."))
            {
                etSSD.setText(text + digitView);
            }
            etSSD.setSelection(etSSD.getText().length());
        }
        if (etHSD.isFocused())
        {
            String text = etHSD.getText().toString().trim();
            if (!text.contains(".") || !digitView.equals("."))
            {
                etHSD.setText(text + digitView);
            }
            etHSD.setSelection(etHSD.getText().length());
        }
        if (etE.isFocused())
        {
            String text = etE.getText().toString().trim();
            if (!text.contains(".") || !digitView.equals("."))
            {
                etE.setText(text + digitView);
            }
            etE.setSelection(etE.getText().length());
        }
        if (etLSD.isFocused())
        {
            String text = etLSD.getText().toString().trim();
            if (!text.contains(".") || !digitView.equals("."))
            {
                etLSD.setText(text + digitView);
            }
            etLSD.setSelection(etLSD.getText().length());
        }
        if (etLSD2.isFocused())
        {
            String text = etLSD2.getText().toString().trim();
            if (!text.contains(".") || !digitView.equals("."))
            {
                etLSD2.setText(text + digitView);
            }
            etLSD2.setSelection(etLSD2.getText().length());
        }
    }

}
