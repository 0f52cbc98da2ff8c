/* Stand-in for the PayUMoney payment SDK (not served by any registry here): see PayUmoneyFlowManager. */
package com.payumoney.core;

public class PayUmoneyConfig {

    private static PayUmoneyConfig instance;

    public static synchronized PayUmoneyConfig getInstance() {
        if (instance == null) {
            instance = new PayUmoneyConfig();
        }
        return instance;
    }
}
