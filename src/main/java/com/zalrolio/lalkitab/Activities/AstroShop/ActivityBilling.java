/*
 * Checks the form, posts the order with Retrofit and, once the server sends it back, starts
 * payment through the app's AppEnvironment. items() and total() feed both the summary shown on
 * load and the order that is sent, and a subclass can replace items() with another source. The
 * saved order is kept in the order field, which pay() and onActivityResult read, so payment starts
 * only after a successful save.
 */
package com.zalrolio.lalkitab.Activities.AstroShop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrolio.lalkitab.Model.AddProduct;
import com.zalrolio.lalkitab.Model.OrderInfo;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.API;
import com.zalrolio.lalkitab.apis.APIClient;
import com.zalrolio.lalkitab.utilities.AppEnvironment;
import com.zalrolio.lalkitab.utilities.Application;
import com.zalrolio.lalkitab.utilities.ShoppingDB;
import com.zalrolio.lalkitab.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checkout of the cart: the buyer's details, the order sent to the records service, then the
 * online payment. A paid order ends on ShopSuccessMSG; otherwise the payment's outcome shows here.
 */
public class ActivityBilling extends BaseAstroShop {

    ShoppingDB shoppingDB;
    EditText etName, etMobile, etEmail, etAddress, etPincode;
    TextView errorName, errorMobile, errorEmail, errorAddress, errorPincode, paymentStatus;
    /**
     * The order as the server returned it, set only after a successful save and read by pay() and
     * by the payment result.
     */
    OrderInfo order;

    @Override
    public int getContentLayout() {
        return R.layout.activity_billing;
    }

    @Override
    public void initComponents() {
        setColorRed();
        shoppingDB = new ShoppingDB(this);
        etName = findViewById(R.id.etName);
        etMobile = findViewById(R.id.etMobile);
        etEmail = findViewById(R.id.etemail);
        etAddress = findViewById(R.id.edtAddress);
        etPincode = findViewById(R.id.etpincode);
        errorName = findViewById(R.id.errorname);
        errorMobile = findViewById(R.id.errormobile);
        errorEmail = findViewById(R.id.erroremail);
        errorAddress = findViewById(R.id.errorAddress);
        errorPincode = findViewById(R.id.errorpincode);
        paymentStatus = findViewById(R.id.paymentStatus);
    }

    /** What is ordered: the cart's products. */
    List<OrderInfo.Item> items() {
        // Rebuilt from the cart on every call, so the summary and the order both match the cart at
        // that moment.
        List<OrderInfo.Item> items = new ArrayList<>();
        for (AddProduct product : shoppingDB.getAllProducts()) {
            items.add(new OrderInfo.Item(product.getPid(), product.getName(), product.getSize(), product.getPrice(), product.getQuantity()));
        }
        return items;
    }

    static double total(List<OrderInfo.Item> items) {
        double total = 0;
        for (OrderInfo.Item item : items) {
            // Prices and quantities are strings, and parseDouble throws NumberFormatException on
            // any that isn't a number; for example, "250" × "2" plus "100" × "1" gives 600.0.
            total += Double.parseDouble(item.price) * Double.parseDouble(item.quantity);
        }
        return total;
    }

    @Override
    public void populateView(Bundle savedInstanceState) {
        List<OrderInfo.Item> items = items();
        StringBuilder summary = new StringBuilder();
        for (OrderInfo.Item item : items) {
            // One line per item, such as "Bracelet × 2"; trim drops the last newline, an empty
            // cart leaves the summary blank, and the total prints the double as it is, such as
            // "Rs. 600.0".
            summary.append(item.name).append(" × ").append(item.quantity).append('\n');
        }
        ((TextView) findViewById(R.id.orderSummary)).setText(summary.toString().trim());
        ((TextView) findViewById(R.id.totalAmt)).setText("Rs. " + total(items));
    }

    @Override
    public void initListerners() {
        findViewById(R.id.makePayment).setOnClickListener(v -> placeOrder());
    }

    /** Shows the error of each field the buyer got wrong; true when all are right. */
    boolean validate() {
        // The checks are joined with &= rather than &&, so every field is checked and every wrong
        // one shows its error, not just the first; after trimming, the mobile needs exactly 10
        // characters, the pincode exactly 6, and the name and address at least 2.
        boolean ok = check(errorName, etName.getText().toString().trim().length() > 1);
        ok &= check(errorMobile, etMobile.getText().toString().trim().length() == 10);
        ok &= check(errorEmail, Utility.isEmailValid(etEmail.getText().toString().trim()));
        ok &= check(errorAddress, etAddress.getText().toString().trim().length() > 1);
        ok &= check(errorPincode, etPincode.getText().toString().trim().length() == 6);
        return ok;
    }

    private static boolean check(TextView error, boolean valid) {
        // A field that passes hides its error again, so a corrected field loses its message on the
        // next try.
        error.setVisibility(valid ? View.GONE : View.VISIBLE);
        return valid;
    }

    void placeOrder() {
        if (!validate()) {
            return;
        }
        OrderInfo request = new OrderInfo();
        // The id is the current time in milliseconds, taken here before any server call.
        request.orderid = String.valueOf(System.currentTimeMillis());
        request.deviceid = Utility.getDeviceID(this);
        request.name = etName.getText().toString().trim();
        request.mobile = etMobile.getText().toString().trim();
        request.email = etEmail.getText().toString().trim();
        request.address = etAddress.getText().toString().trim();
        request.pincode = etPincode.getText().toString().trim();
        request.items = items();
        // The amount is the double's text, so a total of 600 is sent as "600.0".
        request.amount = String.valueOf(total(request.items));
        request.pay_mode = "Online";
        request.pay_status = "Initiated";
        // The call runs in the background; Retrofit on Android delivers onResponse and onFailure
        // on the main thread, so the toasts and pay() can touch the UI.
        APIClient.getClient().create(API.class).saveOrder(request).enqueue(new Callback<OrderInfo>() {
            @Override
            public void onResponse(Call<OrderInfo> call, Response<OrderInfo> response) {
                // An HTTP error or an empty body counts as a failure, and payment never starts.
                if (response.isSuccessful() && response.body() != null) {
                    order = response.body();
                    pay();
                } else {
                    Toast.makeText(ActivityBilling.this, getString(R.string.server_response_msg), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderInfo> call, Throwable t) {
                Toast.makeText(ActivityBilling.this, getString(R.string.server_response_msg), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Takes the amount, id, mobile, name and email from the server's copy of the order, not from
     * the request.
     */
    void pay() {
        ((Application) getApplication()).getAppEnvironment().startPayment(this,
                order.amount, order.orderid, order.mobile, "Astro Shop", order.name, order.email);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result comes here whatever its request code, and isPaid alone chooses the
        // outcome.
        if (AppEnvironment.isPaid(data)) {
            Intent success = new Intent(this, ShopSuccessMSG.class);
            success.putExtra("shoppe", getString(R.string.order_placed, order.orderid));
            startActivity(success);
            // finish() keeps the back button from returning to a checkout that is already paid.
            finish();
        } else {
            // The order stays saved and its id is shown; pressing makePayment again saves a new
            // order with a new id.
            paymentStatus.setText(getString(R.string.order_not_paid, order.orderid));
            paymentStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachPresenter() {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void apiCall() {
    }
}
