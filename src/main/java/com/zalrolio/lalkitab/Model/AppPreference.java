package com.zalrolio.lalkitab.Model;

/** Options of the payment screen: its theme (-1 for the app's default) and its result screen. */
public class AppPreference {

    public static int selectedTheme = -1;
    private boolean overrideResultScreen = true;

    public boolean isOverrideResultScreen() {
        return overrideResultScreen;
    }
}
