/*
 * Shows the asset text user_treaty_1.txt, decoded as UTF-8, in a text view; the close view
 * finishes the activity.
 */
package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.io.IOException;
import java.io.InputStream;

public class UserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.b4);
        TextView contextView = findViewById(R.id.sk);
        View close = findViewById(R.id.br);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The buffer is sized from available() and filled by one read, and try-with-resources
        // closes the stream. On IOException the trace is printed and the view keeps its layout
        // text.
        try (InputStream is = getAssets().open("user_treaty_1.txt")) {
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String result = new String(buffer, "utf8");
            contextView.setText(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
