package app.cal.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

/**
 * Binding of R.layout.club_date_fragment: the start and end rows that open the date picker (the
 * result views are looked up through DateViewIds).
 */
public final class FragmentDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View startView;

    @NonNull
    public final View endView;

    /**
     * Both rows are looked up once, when the binding is built; the final fields never change
     * afterwards.
     */
    private FragmentDateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.startView = rootView.findViewById(R.id.start_view);
        this.endView = rootView.findViewById(R.id.end_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root gets no layout params from a container until it
        // is attached, for example by setContentView.
        return new FragmentDateBinding((LinearLayout) inflater.inflate(R.layout.club_date_fragment, null, false));
    }
}
