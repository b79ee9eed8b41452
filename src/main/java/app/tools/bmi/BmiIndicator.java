/*
 * Maps a BMI value to the colour and icon resources of its band: below 18.5, 18.5 to 24, above 24
 * up to 30, and above 30.
 */
package app.tools.bmi;

import com.hj.taxandloan.R;

public final class BmiIndicator {
    public final static BmiIndicator instance = new BmiIndicator();

    public final int getColorRes(double bmi) {
        // Each boundary belongs to the lower band, so 24 gives the second colour and 30 the third.
        // A NaN fails every test and falls through to the second colour.
        return bmi < 18.5 ?
                R.color.bmi_color_1
                :
                bmi >= 18.5 && bmi <= 24 ?
                        R.color.bmi_color_2
                        :
                        bmi > 24 && bmi <= 30 ?
                                R.color.bmi_color_3
                                :
                                bmi > 30 ?
                                        R.color.bmi_color_4
                                        :
                                        R.color.bmi_color_2;
    }

    public final int getDrawableRes(double bmi) {
        // Uses the same band limits as getColorRes, so the two methods must change together.
        return bmi < 18.5 ?
                R.drawable.bmi_icon_drawable_1
                :
                bmi >= 18.5 && bmi <= 24 ?
                        R.drawable.bmi_icon_drawable_2
                        :
                        bmi > 24 && bmi <= 30 ?
                                R.drawable.bmi_icon_drawable_3
                                :
                                bmi > 30 ?
                                        R.drawable.bmi_icon_drawable_4
                                        :
                                        R.color.bmi_color_2;
    }
}
