/*
 * Stand-in for BasePickerView of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves: only the members the date screen calls, under the names it calls them. The picker
 * shows in a plain dialog.
 */
package b.a.a.k;

import android.app.Dialog;
import android.content.Context;

public class a_2 {
    protected final Dialog dialog;

    public a_2(Context context) {
        dialog = new Dialog(context);
    }

    /** Dismisses the picker. */
    public void f() {
        dialog.dismiss();
    }

    /** Whether the picker is showing. */
    public boolean o() {
        return dialog.isShowing();
    }

    /** Shows the picker. */
    public void t() {
        dialog.show();
    }
}
