/*
 * Test helpers for calculator pages. host() puts a page in a bare FragmentActivity with freshly
 * loaded key sounds. press() and text() tap and read views by id, and row() spells out the
 * fraction page's expression row.
 */
package com.dn.monster.calculator;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hj.taxandloan.R;

import org.robolectric.Robolectric;

import app.fraction.FractionView;
import app.relation.CalcSoundPlayer;
import testing.Ui;

/** Hosts a calculator page in a plain activity, as the main screen's pager would, and reads it. */
final class CalcPages {
    private CalcPages() {
    }

    /** The main screen loads the key sounds before its pages take keys. */
    static View host(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The shared player is cleared and reloaded for this activity on every call, so a test
        // reads the sound pool of the page it just hosted.
        CalcSoundPlayer.instance = null;
        CalcSoundPlayer.getInstance().loadSounds(activity, new Handler(Looper.getMainLooper()));
        // commitNow attaches the fragment at once, so requireView() below has a view to return.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        Ui.idle();
        return page.requireView();
    }

    /**
     * Taps each id in order, like keying it in.
     */
    static void press(View root, int... ids) {
        for (int id : ids) {
            Ui.tap(root.findViewById(id));
        }
    }

    static String text(View root, int id) {
        return Ui.text(root.findViewById(id));
    }

    /** The fraction page's row as a person reads it, e.g. "1 1/2+1/3=-1/6". */
    static String row(View root) {
        StringBuilder shown = new StringBuilder();
        LinearLayout row = root.findViewById(R.id.layFunction);
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (!(child instanceof FractionView)) {
                shown.append(Ui.text(child));
                continue;
            }
            // A FractionView adds '-' when its sign shows, the whole part when that shows, and
            // numerator/denominator when the fraction shows. A space goes in only when both parts
            // show: whole 1 with fraction 1/2 gives "1 1/2", and a lone fraction gives "1/3".
            View num = child.findViewById(R.id.num);
            if (child.findViewById(R.id.symbol).getVisibility() == View.VISIBLE) shown.append('-');
            if (num.getVisibility() == View.VISIBLE) shown.append(Ui.text(num));
            if (child.findViewById(R.id.fraction).getVisibility() == View.VISIBLE) {
                if (num.getVisibility() == View.VISIBLE) shown.append(' ');
                shown.append(text(child, R.id.son)).append('/').append(text(child, R.id.parentText));
            }
        }
        return shown.toString();
    }
}
