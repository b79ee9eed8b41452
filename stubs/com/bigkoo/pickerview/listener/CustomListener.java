/*
 * Stand-in for CustomListener of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the inflated custom layout, to set up its buttons. */
    void customLayout(View v);
}
