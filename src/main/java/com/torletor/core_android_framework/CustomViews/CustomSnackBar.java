package com.torletor.core_android_framework.CustomViews;

import android.app.Activity;
import android.graphics.Color;

import com.google.android.material.snackbar.Snackbar;

/** Shows a message at the bottom of the screen; errors on red, other messages on green. */
public class CustomSnackBar {

    private static CustomSnackBar instance;

    public static synchronized CustomSnackBar getInstance() {
        if (instance == null) {
            instance = new CustomSnackBar();
        }
        return instance;
    }

    public void show(Activity activity, String message) {
        show(activity, message, false);
    }

    public void show(Activity activity, String message, boolean isError) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(isError ? Color.parseColor("#C62828") : Color.parseColor("#2E7D32"));
        snackbar.show();
    }
}
