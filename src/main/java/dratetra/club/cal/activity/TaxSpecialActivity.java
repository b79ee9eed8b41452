/*
 * Shows the asset text tax_special.txt, decoded as UTF-8, in a view-binding layout whose back
 * button finishes the activity. The layout's views are reached as binding fields instead of
 * through findViewById.
 */
package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hj.taxandloan.R;

import com.dn.monster.databinding.LayoutUserPrivteBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * 专项计算说明 activity
 */
public final class TaxSpecialActivity extends BaseActivity {
    public LayoutUserPrivteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        binding = LayoutUserPrivteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });

        // Reads the whole file with one read into a buffer sized from available(). An IOException
        // is printed and leaves the content view unchanged.
        try {
            InputStream is = getAssets().open("tax_special.txt");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String result = new String(buffer, Charset.forName("utf-8"));
            TextView contentView = binding.contentView;
            contentView.setText(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
