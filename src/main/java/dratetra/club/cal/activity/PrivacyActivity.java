/*
 * Shows the asset text privacy_policy_1.txt, decoded as UTF-8, in a text view; the close view
 * finishes the activity.
 */
package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.as);

        TextView contextView = findViewById(R.id.ne);
        View close = findViewById(R.id.br);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The buffer is sized from available() and filled by one read, and try-with-resources
        // closes the stream. On IOException the stack trace is printed and the text view keeps its
        // layout text.
        try (InputStream is = getAssets().open("privacy_policy_1.txt")) {
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String result = new String(buffer, "utf8");
            contextView.setText(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes every key event straight to the superclass, so back behaves as the default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
