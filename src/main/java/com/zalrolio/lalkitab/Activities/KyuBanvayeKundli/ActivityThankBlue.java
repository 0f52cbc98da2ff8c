/*
 * Thank-you screen that shows a success text from the launching intent. Continue opens the
 * dashboard and closes this screen.
 */
package com.zalrolio.lalkitab.Activities.KyuBanvayeKundli;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.Activities.DashboardActivity;
import com.zalrolio.lalkitab.R;

public class ActivityThankBlue extends BaseKundliInput implements View.OnClickListener {

    TextView successMSG;
    Button continueBtn;

    @Override
    public void initComponents() {
        setColorBlue();
        successMSG = findViewById(R.id.successQuote);
        String message = getIntent().getStringExtra("msg");
        String productName = getIntent().getStringExtra("product");

        if(message != null){
            successMSG.setText(message);
        }

        // Both extras write to the same view, so when both are given the product name replaces the
        // message. With neither, the layout's own text stays.
        if(productName != null){
            successMSG.setText(productName);
        }

        continueBtn = findViewById(R.id.continueBtn);
        continueBtn.setOnClickListener(this);
    }

    @Override
    public void populateView(Bundle savedInstanceState) {
    }

    @Override
    public void initListerners() {
    }

    @Override
    public void apiCall() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_thank_blue;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void attachPresenter() {
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the dashboard does
        // not return here.
        finish();
    }
}
