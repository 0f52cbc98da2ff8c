package com.zalrolio.lalkitab.Activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.R;

/** The privacy policy. */
public class ActivityPrivacyPolicy extends BaseKundliInput {

    @Override
    public int getContentLayout() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initComponents() {
        setColorRed();
        WebView webView = findViewById(R.id.webview);
        webView.loadDataWithBaseURL(null, getString(R.string.privacy_policy_html), "text/html", "utf-8", null);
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
    public void initListerners() {
    }

    @Override
    public void apiCall() {
    }
}
