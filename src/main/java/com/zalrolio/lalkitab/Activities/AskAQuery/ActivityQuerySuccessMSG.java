package com.zalrolio.lalkitab.Activities.AskAQuery;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrolio.lalkitab.Activities.QuerySucessMSG;
import com.zalrolio.lalkitab.Model.PalmData;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.API;
import com.zalrolio.lalkitab.apis.APIClient;
import com.zalrolio.lalkitab.utilities.AppConstants;
import com.zalrolio.lalkitab.utilities.AppEnvironment;
import com.zalrolio.lalkitab.utilities.Application;
import com.zalrolio.lalkitab.utilities.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The summary of a question before it is sent, with its price. Offline, the deposit details show
 * and the question is sent at once; online, it is sent once the payment succeeds. Then the
 * thank-you screen (QuerySucessMSG) shows.
 */
public class ActivityQuerySuccessMSG extends QuerySucessMSG {

    boolean offline;

    @Override
    public int getContentLayout() {
        return R.layout.activity_query_summary;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        Intent intent = getIntent();
        offline = "offline".equalsIgnoreCase(intent.getStringExtra("medium"));
        ((TextView) findViewById(R.id.successQuote)).setText(getString(R.string.query_summary, intent.getStringExtra("name"), intent.getStringExtra("gender"),
                intent.getStringExtra("dob"), intent.getStringExtra("tob"), intent.getStringExtra("place"),
                intent.getStringExtra("mobile"), intent.getStringExtra("email"), intent.getStringExtra("pincode"),
                intent.getStringExtra("query"), String.valueOf(AppConstants.ASK_QUERY_PRICE), intent.getStringExtra("medium")));
        WebView depositDetails = findViewById(R.id.offline1);
        depositDetails.setVisibility(offline ? View.VISIBLE : View.GONE);
        depositDetails.loadDataWithBaseURL(null, getString(R.string.askaquery2), "text/html", "utf-8", null);
        ((Button) findViewById(R.id.continueBtn)).setText(offline ? getString(R.string.submit) : getString(R.string.pay_amount, String.valueOf(AppConstants.ASK_QUERY_PRICE)));
    }

    @Override
    public void onClick(View v) {
        if (offline) {
            sendQuery("Offline");
            return;
        }
        ((Application) getApplication()).getAppEnvironment().startPayment(this,
                String.valueOf(AppConstants.ASK_QUERY_PRICE), System.currentTimeMillis() + "", getIntent().getStringExtra("mobile"),
                "Ask a Query", getIntent().getStringExtra("name"), getIntent().getStringExtra("email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (AppEnvironment.isPaid(data)) {
            sendQuery("Online");
        } else {
            Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_LONG).show();
        }
    }

    /** Stores the question under this device's id on the records service. */
    void sendQuery(String medium) {
        Intent intent = getIntent();
        PalmData query = new PalmData();
        query.deviceid = Utility.getDeviceID(this);
        query.name = intent.getStringExtra("name");
        query.gender = intent.getStringExtra("gender");
        query.dob = intent.getStringExtra("dob");
        query.tob = intent.getStringExtra("tob");
        query.place = intent.getStringExtra("place");
        query.mobile = intent.getStringExtra("mobile");
        query.email = intent.getStringExtra("email");
        query.pincode = intent.getStringExtra("pincode");
        query.query = intent.getStringExtra("query");
        query.medium = medium;
        query.amount = String.valueOf(AppConstants.ASK_QUERY_PRICE);
        query.source = "Consultancy";
        APIClient.getClient().create(API.class).setPalmImg(query).enqueue(new Callback<PalmData>() {
            @Override
            public void onResponse(Call<PalmData> call, Response<PalmData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Intent thanks = new Intent(ActivityQuerySuccessMSG.this, QuerySucessMSG.class);
                    thanks.putExtra("product", getString(R.string.query_sent));
                    startActivity(thanks);
                    finish();
                } else {
                    Toast.makeText(ActivityQuerySuccessMSG.this, getString(R.string.server_response_msg), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PalmData> call, Throwable t) {
                Toast.makeText(ActivityQuerySuccessMSG.this, getString(R.string.server_response_msg), Toast.LENGTH_LONG).show();
            }
        });
    }
}
