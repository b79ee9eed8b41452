/*
 * Dot key handler: passes the dot button's label to BmiActivity.appendToActiveField, which applies
 * the decimal-point rules to the active field.
 */
package com.dn.monster.tools.bmi

import android.view.View
import com.dn.monster.databinding.ActivityBmiBinding

class DotKeyClickListener(
    private val binding: ActivityBmiBinding,
    private val activity: BmiActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.appendToActiveField(binding.dotButton.text.toString())
    }
}
