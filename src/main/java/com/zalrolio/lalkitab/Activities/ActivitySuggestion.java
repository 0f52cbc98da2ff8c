package com.zalrolio.lalkitab.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.mail.GMailSender;
import com.zalrolio.lalkitab.mail.InternetConnection;
import com.zalrolio.lalkitab.utilities.AppConstants;
import com.zalrolio.lalkitab.utilities.Utility;

/** Feedback and suggestions: the user's name, e-mail and message go by mail to the app's mailbox. */
public class ActivitySuggestion extends BaseKundliInput {

    EditText etName, etEmail, etBody;
    TextView errorName, errorEmail, errorBody;

    @Override
    public int getContentLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initComponents() {
        setColorRed();
        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etemail);
        etBody = findViewById(R.id.etBody);
        errorName = findViewById(R.id.errorname);
        errorEmail = findViewById(R.id.erroremail);
        errorBody = findViewById(R.id.errorquery);
    }

    @Override
    public void initListerners() {
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    void submit() {
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String body = etBody.getText().toString().trim();
        errorName.setVisibility(name.isEmpty() ? View.VISIBLE : View.GONE);
        errorEmail.setVisibility(Utility.isEmailValid(email) ? View.GONE : View.VISIBLE);
        errorBody.setVisibility(body.isEmpty() ? View.VISIBLE : View.GONE);
        if (name.isEmpty() || !Utility.isEmailValid(email) || body.isEmpty()) {
            return;
        }
        if (!InternetConnection.checkConnection(getApplicationContext())) {
            Toast.makeText(this, getString(R.string.internet_msg), Toast.LENGTH_LONG).show();
            return;
        }
        new Thread(() -> {
            try {
                new GMailSender(getApplicationContext(), AppConstants.userName, AppConstants.password)
                        .sendMail("Feedback from Lalkitab APP.", "Name: " + name + "\nE-mail: " + email + "\n\n" + body,
                                AppConstants.SENDERMAIL);
            } catch (Exception e) {
                Log.e("SendMail", e.getMessage(), e);
            }
        }).start();
        Toast.makeText(this, getString(R.string.feedback_thanks), Toast.LENGTH_LONG).show();
        finish();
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
