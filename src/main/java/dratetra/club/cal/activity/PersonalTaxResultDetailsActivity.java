/*
 * Shows the breakdown of a personal tax result built entirely from the launching Intent. Three
 * summary strings go into text views. Five string lists are handed to TaxDetailAdapter, which
 * fills the list view below them.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.ArrayList;

import dratetra.club.cal.adapter.TaxDetailAdapter;

public class PersonalTaxResultDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar);
        FrameLayout backView = findViewById(R.id.br);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // These three keys must match the names the sender used. A key that was not sent yields
        // null here.
        String preTax = intent.getStringExtra("preMoney");
        String insurance = intent.getStringExtra("insurance");
        String special = intent.getStringExtra("special");
        TextView perMoneyView = findViewById(R.id.nj);
        perMoneyView.setText(preTax);
        TextView insuranceView = findViewById(R.id.ie);
        insuranceView.setText(insurance);
        TextView specialView = findViewById(R.id.q2);
        specialView.setText(special);

        // The five lists are passed to setData as read, in this order. getStringArrayListExtra
        // returns null for any key the sender did not include.
        ArrayList<String> money = intent.getStringArrayListExtra("money");
        ArrayList<String> shouldTaxs = intent.getStringArrayListExtra("shouldTaxs");
        ArrayList<String> personalTax = intent.getStringArrayListExtra("personalTax");
        ArrayList<String> rates = intent.getStringArrayListExtra("rates");
        ArrayList<String> quickDeductions = intent.getStringArrayListExtra("quickDeductions");

        ListView detailListView = findViewById(R.id.eb);
        // Removes the divider lines between rows.
        detailListView.setDivider(null);
        TaxDetailAdapter adapter = new TaxDetailAdapter(PersonalTaxResultDetailsActivity.this);
        adapter.setData(money, shouldTaxs, personalTax, rates, quickDeductions);
        detailListView.setAdapter(adapter);
    }
}
