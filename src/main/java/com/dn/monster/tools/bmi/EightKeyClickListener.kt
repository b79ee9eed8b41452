/*
 * Eight key handler: sends the eight button's label text to BmiActivity.appendToActiveField, which
 * validates it and appends it to the active field.
 */
package com.dn.monster.tools.bmi

import android.view.View
import com.dn.monster.databinding.ActivityBmiBinding

class EightKeyClickListener(
    private val binding: ActivityBmiBinding,
    private val activity: BmiActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.appendToActiveField(binding.eightButton.text.toString())
    }
}
