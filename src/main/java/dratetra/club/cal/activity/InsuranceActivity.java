package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.hj.taxandloan.R;

/**
 *  五险一金计算
 */
public class InsuranceActivity extends BaseActivity {

    private EditText input_yang,input_yil,input_sy,input_gs,input_sy1,input_gjj;

    /**
     * Adds up six fields and returns the total as "insurance" with result code 256, then finishes.
     */
    private void returnResult(){

        float yang = rate(input_yang);
        float yil = rate(input_yil);
        float sy = rate(input_sy);
        float gs = rate(input_gs);
        float sy1 = rate(input_sy1);
        float gjj = rate(input_gjj);
        float total = yang + yil + sy + gs + sy1 + gjj;

        Intent intent = new Intent();
        intent.putExtra("insurance",total);
        setResult(256,intent);
        finish();

    }

    /**
     * An empty field, or one that is no number such as a lone ".", counts as 0, as the tax view
     * skips an empty rate.
     */
    private float rate(EditText input) {
        try {
            return Float.valueOf(input.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The back key also returns the sum instead of cancelling, so a caller always gets code 256.
     */
    @Override
    public void onBackPressed() {
        returnResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aj);

        FrameLayout backBt = (FrameLayout) findViewById(R.id.ga);
        input_yang = (EditText) findViewById(R.id.i3);
        input_yil = (EditText) findViewById(R.id.i4);
        input_sy = (EditText) findViewById(R.id.i5);
        input_gs = (EditText) findViewById(R.id.i6);
        input_sy1 = (EditText) findViewById(R.id.i7);
        input_gjj = (EditText) findViewById(R.id.i8);

        backBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnResult();
            }
        });
    }
}
