package com.zalrolio.lalkitab.Activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.R;

/** About the app. */
public class ActivityAboutUs extends BaseKundliInput {

    @Override
    public int getContentLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initComponents() {
        setColorRed();
        WebView webView = findViewById(R.id.webview);
        webView.loadDataWithBaseURL(null, getString(text()), "text/html", "utf-8", null);
    }

    /** The page's HTML. */
    int text() {
        return R.string.about_us_html;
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
