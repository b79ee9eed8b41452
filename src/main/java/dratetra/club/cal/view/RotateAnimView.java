package dratetra.club.cal.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Subclass of AppCompatImageView that adds nothing; setImageResource only passes the call on to the parent.
 */
public class RotateAnimView extends AppCompatImageView {

    public RotateAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

}
