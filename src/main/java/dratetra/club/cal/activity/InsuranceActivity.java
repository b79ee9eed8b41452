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

        // Float.valueOf throws on an empty or non-numeric field, so every box must hold a number
        // before the screen can close.
        float yang = Float.valueOf(input_yang.getText().toString());
        float yil = Float.valueOf(input_yil.getText().toString());
        float sy = Float.valueOf(input_sy.getText().toString());
        float gs = Float.valueOf(input_gs.getText().toString());
        float sy1 = Float.valueOf(input_sy1.getText().toString());
        float gjj = Float.valueOf(input_gjj.getText().toString());
        float total = yang + yil + sy + gs + sy1 + gjj;

        Intent intent = new Intent();
        intent.putExtra("insurance",total);
        setResult(256,intent);
        finish();

    }

    /**
     * The back key also returns the sum instead of cancelling, so a caller always gets code 256
     * when the parsing succeeds.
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
