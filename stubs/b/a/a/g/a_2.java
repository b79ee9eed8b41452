/*
 * Stand-in for TimePickerBuilder of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves: only the members the date screen calls, under the names it calls them.
 */
package b.a.a.g;

import android.content.Context;

import b.a.a.i.e_2;
import b.a.a.k.b_2;

public class a_2 {
    private final Context context;
    private final e_2 listener;
    private int layoutRes;
    private b.a.a.i.a_2 customListener;

    public a_2(Context context, e_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The picker's own layout (it must hold the wheel group R.id.em) and its set-up callback. */
    public a_2 d(int layoutRes, b.a.a.i.a_2 customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** Wheel line spacing: the plain wheels here keep their own. */
    public a_2 e(float lineSpacing) {
        return this;
    }

    /** Appearance flags of the library's wheels, which the plain wheels here do without. */
    public a_2 b(boolean flag) {
        return this;
    }

    public a_2 c(boolean flag) {
        return this;
    }

    public a_2 f(boolean flag) {
        return this;
    }

    /** Builds the picker. */
    public b_2 a() {
        return new b_2(context, layoutRes, customListener, listener);
    }
}
