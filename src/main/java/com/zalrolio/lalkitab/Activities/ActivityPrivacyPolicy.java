package com.zalrolio.lalkitab.Activities;

import com.zalrolio.lalkitab.R;

/** The privacy policy, on the about page's screen. */
public class ActivityPrivacyPolicy extends ActivityAboutUs {

    @Override
    int text() {
        return R.string.privacy_policy_html;
    }
}
