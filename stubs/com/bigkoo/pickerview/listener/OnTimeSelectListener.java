/*
 * Stand-in for OnTimeSelectListener of Android-PickerView (com.bigkoo.pickerview), which no
 * registry here serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date, handed on when the picker is confirmed. */
    void onTimeSelect(Date date, View v);
}
