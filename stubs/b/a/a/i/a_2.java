/*
 * Stand-in for CustomListener of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves; named as the date screen calls it.
 */
package b.a.a.i;

import android.view.View;

public interface a_2 {
    /** Called once with the inflated custom layout, to set up its buttons. */
    void a(View view);
}
