package com.zalrolio.lalkitab.utilities;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.zalrolio.lalkitab.Model.AppPreference;
import com.zalrolio.lalkitab.R;

/**
 * The payment gateway's merchant settings. They are settings, not credentials: each value comes
 * from a system property "payu.<name>" (e.g. -Dpayu.merchant_key=...), with a placeholder default.
 */
public enum AppEnvironment {

    PRODUCTION;

    private static String setting(String name, String placeholder) {
        return System.getProperty("payu." + name, placeholder);
    }

    public String merchant_Key() {
        return setting("merchant_key", "MERCHANT_KEY");
    }

    public String merchant_ID() {
        return setting("merchant_id", "MERCHANT_ID");
    }

    public String salt() {
        return setting("salt", "MERCHANT_SALT");
    }

    public String surl() {
        return setting("surl", "https://payments.example/success.php");
    }

    public String furl() {
        return setting("furl", "https://payments.example/failure.php");
    }

    /** The merchant's service that signs a payment's parameters. */
    public String hashUrl() {
        return setting("hash_url", "https://payments.example/checksum.php");
    }

    /** Opens the payment gateway for one payment, with this environment's merchant settings. */
    public void startPayment(Activity activity, String amount, String txnId, String phone, String productName,
                             String firstName, String email) {
        PayUmoneySdkInitializer.PaymentParam params = new PayUmoneySdkInitializer.PaymentParam.Builder()
                .setAmount(amount)
                .setTxnId(txnId)
                .setPhone(phone)
                .setProductName(productName)
                .setFirstName(firstName)
                .setEmail(email)
                .setsUrl(surl())
                .setfUrl(furl())
                .setKey(merchant_Key())
                .setMerchantId(merchant_ID())
                .build();
        PayUmoneyFlowManager.startPayUMoneyFlow(params, activity, R.style.AppTheme_default, new AppPreference().isOverrideResultScreen());
    }

    /** Whether the gateway's answer (the result of startPayment) says the payment succeeded. */
    public static boolean isPaid(Intent data) {
        TransactionResponse response = data == null ? null
                : data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
        return response != null && response.getTransactionStatus() == TransactionResponse.TransactionStatus.SUCCESSFUL;
    }
}
