/*
 * Stand-in for OnTimeSelectListener of Android-PickerView (com.bigkoo.pickerview), which no
 * registry here serves; named as the date screen calls it.
 */
package b.a.a.i;

import android.view.View;

import java.util.Date;

public interface e_2 {
    /** The chosen date, handed on when the picker is confirmed. */
    void a(Date date, View view);
}
