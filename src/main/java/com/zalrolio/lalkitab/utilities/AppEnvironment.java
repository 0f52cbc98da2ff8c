package com.zalrolio.lalkitab.utilities;

import com.payumoney.core.PayUmoneySdkInitializer;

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

    /** The payment gateway's parameters of one payment, with this environment's merchant settings. */
    public PayUmoneySdkInitializer.PaymentParam paymentParam(String amount, String txnId, String phone, String productName,
                                                             String firstName, String email) {
        return new PayUmoneySdkInitializer.PaymentParam.Builder()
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
    }
}
