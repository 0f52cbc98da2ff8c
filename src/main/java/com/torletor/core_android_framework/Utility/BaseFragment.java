/*
 * Abstract fragment base that inflates the subclass's layout, passes the fragment arguments to its
 * init, builds a non-cancelable "please wait" progress dialog and then lets the subclass bind
 * clicks. Click helpers register views with the application's click client, which calls
 * onClickEnabled and so the subclass's onClicked, unless a per-view callback is given. It also
 * offers a two-press exit, a four-permission check, share, dial and email intents, email
 * validation and text helpers. activity and context are set in onCreateView, so the helpers that
 * use them need it to have run first.
 */
package com.torletor.core_android_framework.Utility;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.torletor.core_android_framework.BaseApplicationClass;
import com.torletor.core_android_framework.CustomViews.CustomSnackBar;
import com.torletor.core_android_framework.R;
import com.torletor.core_android_framework.Utility.PushDownAnimation.ClickEvent;

public abstract class BaseFragment extends Fragment implements ClickEvent.onClickEnabledView {
    protected Activity activity;
    protected Context context;
    /**
     * Set by the first press in onDoubleBackPressed and cleared by a delayed task 2000 ms later.
     */
    protected boolean doubleBackToExitPressedOnce = false;
    protected boolean isDoubleBackToExitPressedOnceActive = false;
    /**
     * Created in onCreateView; before that it is null and the show and hide methods do nothing.
     */
    private ProgressDialog progressDialog;

    abstract protected int setContentView();

    /**
     * The second argument is getArguments(), not the saved instance state.
     */
    abstract protected void init(final View view, Bundle savedInstanceState);

    abstract protected void bindClickListener();

    abstract protected void onClicked(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container must be non-null and carry an Activity context, or this line or the cast
        // throws.
        context = container.getContext();
        activity = (Activity) context;
        View view = inflater.inflate(setContentView(), container, false);
        Bundle args = getArguments();
        init(view, args);
        // Built after init, so on first creation a showProgressDialog call from init finds it null
        // and shows nothing.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        bindClickListener();
        return view;

    }

    public void showSnackBar(String message, boolean isSuccess) {
        // isSuccess is inverted into the flag CustomSnackBar receives.
        CustomSnackBar.getInstance().show(activity, message, !isSuccess);
    }

    public void showSnackBar(String message) {
        CustomSnackBar.getInstance().show(activity, message);
    }

    /**
     * Registers with scale 3.0 and this as listener, so taps reach onClicked through
     * onClickEnabled.
     */
    public void setClickEvent(View view) {
        BaseApplicationClass.getClickEventClient().setClickListener(view, 3.0F, this);
    }

    public void setClickEvent(View view, onClickedEvent clickEvent) {
        BaseApplicationClass.getClickEventClient().setClickListener(view, 3.0F, v -> clickEvent.onClicked(v));
    }

    public void setClickEventWithoutScale(View view) {
        BaseApplicationClass.getClickEventClient().setClickListener(view, 0.0F, this);
    }

    public void setClickEvent(View view, int scale) {
        BaseApplicationClass.getClickEventClient().setClickListener(view, scale, this);
    }

    public void setClickEvent(View view, int scale, onClickedEvent clickEvent) {
        BaseApplicationClass.getClickEventClient().setClickListener(view, scale, v -> clickEvent.onClicked(v));
    }

    public void setClickEvent(View view, boolean isBehavioural) {
        BaseApplicationClass.getClickEventClient().setClickListener(view, isBehavioural, 3.0F, this);
    }

    public void onPermissionGranted() {
    }

    /**
     * The first press sets the flag and shows a toast; a second press within 2000 ms starts the
     * home screen and finishes the activity. Example: presses at 0 s and 1.5 s exit, presses at 0
     * s and 2.5 s only toast twice.
     */
    public void onDoubleBackPressed() {
        if (doubleBackToExitPressedOnce) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            activity.finish();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(context, context.getResources().getString(R.string.back_again_to_exit_app), Toast.LENGTH_SHORT).show();
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    private void checkPermission() {
        int PERMISSION_ALL = 1212;
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION};
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all four
        // are granted; two denials give -2.
        if (ContextCompat.checkSelfPermission(context,
                PERMISSIONS[0])
                + ContextCompat.checkSelfPermission(
                context, PERMISSIONS[1])
                + ContextCompat.checkSelfPermission(
                context, PERMISSIONS[2])
                + ContextCompat.checkSelfPermission(
                context, PERMISSIONS[3])

                != PackageManager.PERMISSION_GRANTED) {

            // If any permission warrants a rationale, the request waits behind an indefinite
            // snackbar's ENABLE action; otherwise it is made at once, both with code 1212.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    PERMISSIONS[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, PERMISSIONS[2])
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, PERMISSIONS[1])

                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSIONS[3])) {
                Snackbar.make(
                        activity.findViewById(android.R.id.content),
                        "Please Grant Permissions for smooth flow",
                        Snackbar.LENGTH_INDEFINITE).setAction("ENABLE",
                        v -> requestPermissions(PERMISSIONS, PERMISSION_ALL)).show();
            } else {
                requestPermissions(PERMISSIONS, PERMISSION_ALL);
            }

        } else {
            onPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked, and an empty grantResults array passes the loop, so either
        // case re-runs checkPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with all asked permissions granted re-runs the check, so onPermissionGranted
        // fires once all four are granted. A denial is not asked again from here.
        for (int result : grantResults)
            if (result != PackageManager.PERMISSION_GRANTED) return;
        checkPermission();
    }

    public void hideProgressDialog() {
        // Skips dismiss while the activity is finishing, and does nothing before the dialog
        // exists.
        if (!activity.isFinishing()) {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    public void shareApp(String packageName) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The store page for the given package id is sent as plain text, started directly rather
        // than through createChooser.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + packageName);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public void callPhoneNO(String phoneNo) {
        final String call_url = "tel:" + phoneNo.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(call_url));
        // ACTION_DIAL opens only when CALL_PHONE is granted; otherwise the permission is requested
        // through the activity with code 1211, so the result goes to the activity rather than this
        // fragment and the dial is not retried.
        if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            context.startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1211);
        }
    }

    public void sendEmail(String emailID) {
        // The address goes into a mailto URI with empty subject and body, shown through a chooser.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", emailID, null));
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        email.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(email, "Send email..."));
    }

    @Override
    public void onClickEnabled(View view) {
        onClicked(view);
    }

    public interface onClickedEvent {
        void onClicked(View view);
    }


    public boolean validEmail(String emailId) {
        // The first pattern allows letters, digits, dot, underscore and hyphen before '@', then
        // letters and one or more dot-separated letter groups.
        if (!StaticClass.getInstance().nullChecker(emailId).isEmpty() && emailId.contains("@") && emailId.matches("[a-zA-Z0-9._-]+@[a-zA-Z]+(\\.+[a-zA-Z]+)+")) {
            String emailDomain = emailId.substring(emailId.indexOf('@'), emailId.length());
            // The extension runs from the first dot after '@' to the end, dot included.
            String emailExtention = emailDomain.substring(emailDomain.indexOf('.'), emailDomain.length());
            if (emailId.matches("[a-zA-Z0-9._-]+@[a-zA-Z]+\\.+[a-zA-Z]+")
                    && (emailExtention.length() == 3 || emailExtention.length() == 4)) {
                return true;
            } else if (emailId.matches("[a-zA-Z0-9._-]+@[a-zA-Z]+\\.+[a-zA-Z]+\\.+[a-zA-Z]+")
                    && (emailExtention.length()) == 6) {
                if (emailId.charAt(emailId.length() - 3) == '.') {
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * Returns "" for a null view instead of throwing.
     */
    public String getText(TextView textview) {
        if (textview != null) {
            return textview.getText().toString();
        }
        return "";
    }

    public String getText(EditText editext) {
        if (editext != null) {
            return editext.getText().toString();
        }
        return "";
    }

    /**
     * Unlike getText, there is no null check here, so a null view throws.
     */
    public void setText(TextView textview, String s) {
        textview.setText(s);
    }

    public void setText(EditText edittext, String s) {
        edittext.setText(s);
    }
}
