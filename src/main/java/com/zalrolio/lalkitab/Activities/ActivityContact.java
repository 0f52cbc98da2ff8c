package com.zalrolio.lalkitab.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.R;

/** How to reach the astrologer: call or write. */
public class ActivityContact extends BaseKundliInput {

    @Override
    public int getContentLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public void initComponents() {
        setColorRed();
    }

    @Override
    public void initListerners() {
        findViewById(R.id.callBtn).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_phone)))));
        findViewById(R.id.mailBtn).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.contact_email), null))));
    }

    @Override
    public void attachPresenter() {
    }

    @Override
    public void populateView(Bundle savedInstanceState) {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void apiCall() {
    }
}
